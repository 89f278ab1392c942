/*
 * Coroutine body that, when isFragmentActive returns true, observes the word DAO's
 * getRecentWords(5) with a HomeFragmentLiveDataObserver. The observer is tied to the fragment's
 * view lifecycle; when the fragment is not active the body does nothing.
 */
package app.home;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$showRecentsListData$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class RecentsListTask extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;

    public RecentsListTask(HomeFragment fragment, Continuation<? super RecentsListTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        
        HomeFragment fragment = this.fragment;
        // Checked first, so getViewLifecycleOwner below is not reached while the fragment is
        // inactive.
        if (fragment.isFragmentActive()) {
            // Each run fetches a new LiveData and adds a new observer, so repeated runs leave
            // several observers until the view is destroyed.
            LiveData liveData = fragment.getWordViewModel().repository.database.wordDao().getRecentWords(5);
            // The view lifecycle owner removes the observer when the view is destroyed. It throws
            // IllegalStateException if the fragment has no view.
            LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            HomeFragment fragment2 = this.fragment;
            liveData.observe(owner, new HomeFragmentLiveDataObserver(fragment2, 2));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RecentsListTask(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RecentsListTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
