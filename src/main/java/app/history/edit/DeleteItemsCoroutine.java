/*
 * Runs the deletion step for the checked history words as a suspend lambda. The fragment launches
 * it on the IO dispatcher; it passes the words to the view model and clears the fragment's
 * selection count. It then launches ShowUndoSnackbarCoroutine on the main dispatcher in the
 * fragment's lifecycle scope.
 */
package app.history.edit;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;

import app.base.LanguageViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryEditFragment$onClick$1", f = "SearchHistoryEditFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Captured when the lambda is built and copied into each new instance by create, so every run
    // works on the same fragment, words and anchor view.
    public final SearchHistoryEditFragment fragment;
    public final ArrayList words;
    public final View view;


    @Override
    public Object invokeSuspend(Object o) {
        // Rethrows if the coroutine was resumed with a failure result; on a normal start the
        // argument is just Unit.
        ResultKt.throwOnFailure(o);
        ((LanguageViewModel) fragment.viewModel.getValue()).updateWordIds(1, this.words);
        // Reset here, before the snackbar coroutine is launched, because that coroutine builds the
        // page title from this count and so shows "0" selected.
        fragment.selectedCount = 0;
        CoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        // Moves to the main dispatcher because the next step touches views; the lifecycle scope
        // cancels it if the fragment is destroyed first.
        BuildersKt.launch(coroutineScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowUndoSnackbarCoroutine(this.view, fragment, words, null));
        return Unit.INSTANCE;
    }

    public DeleteItemsCoroutine(View view, SearchHistoryEditFragment fragment, ArrayList list, Continuation d2) {
        super(2, d2);
        this.fragment = fragment;
        this.words = list;
        this.view = view;
    }
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> d1) {
        return (Continuation<Unit>) (Continuation) new DeleteItemsCoroutine(this.view, this.fragment, this.words, d1);
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteItemsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
