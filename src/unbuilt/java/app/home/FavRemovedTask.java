/*
 * Coroutine body that sets the word view model's favChanged flag to true, notifying its observers.
 * It then shows the removed_from_fav string as a toast on the fragment's activity. The context is
 * given at construction, and create passes it to each new instance.
 */
package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.nav.UiUtils;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$onFavClick$1$1$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FavRemovedTask extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;
    public final Context context;

    public FavRemovedTask(HomeFragment fragment, Context context, Continuation<? super FavRemovedTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.DEFAULT_ID;
        // setValue throws off the main thread, so this coroutine must be launched on it.
        fragment.getWordViewModel().favChanged.setValue(Boolean.TRUE);
        
        // requireActivity throws IllegalStateException once the fragment is detached. The toast is
        // then skipped, but the flag has already been set.
        FragmentActivity activity = this.fragment.requireActivity();
        // The text is resolved through the stored context, not through the activity.
        String string = context.getString(R.string.removed_from_fav);
        
        UiUtils.showToast(activity, string);
        
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavRemovedTask(this.fragment, this.context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FavRemovedTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
