/*
 * Coroutine body that runs only while the device is online, then hands FragmentAction to
 * checkIfFragmentAttached. FragmentAction observes the view model's quizList with a
 * HomeFragmentObserver and launches loadWordList. create stores the launching scope in the scope
 * field, and invokeSuspend passes it on so FragmentAction can reuse that scope's context. If the
 * fragment's root view was never assigned, the body throws before doing anything.
 */
package app.home;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.nav.AdUtils;

import kotlin.ResultKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$setupObserver$3", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class SetupObserverTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; an instance built directly through the constructor has it null, and
    // invokeSuspend's cast then yields null.
    public Object scope;
    public final HomeFragment fragment;

    public SetupObserverTask(HomeFragment fragment, Continuation<? super SetupObserverTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        SetupObserverTask task = new SetupObserverTask(fragment, (Continuation) completion);
        // Keeping the scope here is what lets invokeSuspend hand it to FragmentAction.
        task.scope = scope;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SetupObserverTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.DEFAULT_ID;
        
        AdUtils adUtils = fragment.getAdUtils();
        View view = this.fragment.root;
        // Unassigned root ends the body with UninitializedPropertyAccessException naming "root".
        // The helper always throws, so the throw null after it is never reached.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("root");
            throw null;
        }
        Context context = view.getContext();
        
        // When offline nothing is observed or loaded and the body just returns Unit.
        if (AdUtils.isNetworkConnected(context)) {
            HomeFragment fragment1 = this.fragment;
            // FragmentAction receives the scope captured by create.
            fragment1.checkIfFragmentAttached(new FragmentAction(fragment1, scope));
        }
        return Unit.INSTANCE;
    }

    public static final class FragmentAction extends Lambda implements Function1 {
        public final HomeFragment fragment;
        public final CoroutineScope scope;

        public FragmentAction(HomeFragment fragment, CoroutineScope cs) {
            super(1);
            this.fragment = fragment;
            this.scope = cs;
        }

        @Override
        public final Object invoke(Object p) {
            HomeFragment fragment = this.fragment;
            int i = HomeFragment.DEFAULT_ID;
            
            LiveData liveData = fragment.getHomeViewModel().quizList;
            // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
            // Observing with it removes the observer when the view is destroyed.
            LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            HomeFragment fragment1 = this.fragment;
            liveData.observe(owner, new HomeFragmentObserver(fragment1, 1));
            
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // With plus, elements on the right win. The outer scope's dispatcher, if it has one,
            // replaces the main dispatcher, and its Job becomes the parent in place of the
            // lifecycle scope's Job.
            CoroutineContext here = MainDispatcherLoader.dispatcher.plus(this.scope.getCoroutineContext());
            // The lambda ignores its scope argument and passes only the fragment and the
            // continuation to loadWordList.
            BuildersKt.launch(lifecycleScope, here, CoroutineStart.DEFAULT, (s, c) -> LoadWordListCoroutineKt.loadWordList(this.fragment, c));
            
            return Unit.INSTANCE;
        }
    }
}
