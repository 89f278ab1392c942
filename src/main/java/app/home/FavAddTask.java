/*
 * Two chained coroutine bodies save a query and its translation as a favourite word.
 * FavClickAction launches FavAddTask on the main dispatcher. FavAddTask first sets the language
 * view model's favChanged flag to true, then launches FavSaveAction in the fragment's lifecycle
 * scope. FavSaveAction trims and lower-cases the text into a FavWord and launches
 * insertFavWordCoroutine2 with it. Both classes carry the same four values, unchanged, from one to
 * the next.
 */
package app.home;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$onFavClick$2$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FavAddTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set once in the constructor and passed unchanged to FavSaveAction, which builds the saved
    // word from query and translation.
    public final HomeFragment fragment;
    public final String query;
    public final String translation;
    public final View view;

    public FavAddTask(HomeFragment fragment, String query, String translation, View view, Continuation<? super FavAddTask> completion) {
        // Arity 2 matches Function2: the coroutine scope and the continuation.
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.query = query;
        this.translation = translation;
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body never suspends, so result is only the start value; a failed start is rethrown
        // here before any state changes.
        ResultKt.throwOnFailure(result);
        
        HomeFragment fragment = this.fragment;
        // setValue only works on the main thread, which holds because FavClickAction launches this
        // on the main dispatcher. Observers see the flag before the word is written, since the
        // insert is only launched on the next line.
        fragment.languageViewModel().getFavChanged().setValue(Boolean.TRUE);
        
        // An empty extra context means the nested coroutine takes the lifecycle scope's own
        // context, without the exception handler FavClickAction adds. It is cancelled with the
        // fragment's lifecycle.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavSaveAction(this.fragment, this.query, this.translation, this.view, null));
        
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        // Each start gets a fresh instance with the same four values, so no run reuses another's
        // state.
        return (Continuation<Unit>) (Continuation) new FavAddTask(this.fragment, this.query, this.translation, this.view, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // This is how launch starts the block: it builds a new instance for the given completion,
        // then runs its body with Unit as the start value.
        return ((FavAddTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Inner step that turns the raw strings into a FavWord and hands it, with the view and a new
    // dialog, to the insert coroutine.
    @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$onFavClick$2$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
    public static final class FavSaveAction extends SuspendLambda implements Function2<Object, Object, Object> {
        public final HomeFragment fragment;
        public final String query;
        public final String translation;
        public final View view;

        public FavSaveAction(HomeFragment fragment, String query, String translation, View view, Continuation<? super FavSaveAction> completion) {
            super(2, (Continuation) completion);
            this.fragment = fragment;
            this.query = query;
            this.translation = translation;
            this.view = view;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            ResultKt.throwOnFailure(result);
            
            HomeFragment fragment = this.fragment;
            
            Context context = this.fragment.getContext();
            // The dialog is only created here, not shown; it is handed on to
            // insertFavWordCoroutine2.
            AlertDialog dialog = new AlertDialog.Builder(context).create();
            
            String str = query;
            String lowerCase = StringsKt.trim(str).toString().toLowerCase(Locale.ROOT);
            
            // The translation is trimmed but keeps its case: " Hola " becomes "Hola".
            String normalizedTxt = StringsKt.trim(translation).toString();
            
            // The word goes in with list id 1 and false as its last flag; the first constructor
            // argument is left null.
            Integer listId = 1;
            Boolean bool = Boolean.FALSE;
            FavWord favWord = new FavWord(null, lowerCase, normalizedTxt, listId, bool);
            
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Main dispatcher plus the fragment's exception handler, so a failure in the insert
            // goes to that handler instead of propagating through the lifecycle scope.
            CoroutineContext here = MainDispatcherLoader.dispatcher.plus(fragment.getCoroutineExceptionHandler());
            // The lambda passes its scope and continuation straight through, together with the
            // fixed name "My Favorites".
            BuildersKt.launch(lifecycleScope, here, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> InsertFavWordCoroutine2Kt.insertFavWordCoroutine2(scope, fragment, favWord, view, "My Favorites", dialog, continuation));
            
            return Unit.INSTANCE;
        }

        @Override
        public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new FavSaveAction(this.fragment, this.query, this.translation, this.view, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object p1, Object p2) {
            return ((FavSaveAction) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }
}
