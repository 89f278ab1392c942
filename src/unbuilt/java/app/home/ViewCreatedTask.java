/*
 * Coroutine body that starts the home screen's background work. It hands FragmentAction to
 * checkIfFragmentAttached, and also hands it InternetAction when HomeActivity.tutorialState equals
 * "yes". FragmentAction launches RandomWordsCoroutine on the IO dispatcher with a new ObjectRef it
 * shares with that coroutine. InternetAction launches ConnectivityTask on the main dispatcher.
 * Exceptions thrown inside the try block are printed and not rethrown, so they do not fail this
 * coroutine.
 */
package app.home;

import android.app.AlertDialog;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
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
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import util.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$onViewCreated$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedTask extends SuspendLambda implements Function2 {
    public final HomeFragment fragment;

    public ViewCreatedTask(HomeFragment fragment, Continuation<? super ViewCreatedTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        
        try {
            HomeFragment fragment = this.fragment;
            fragment.checkIfFragmentAttached(new FragmentAction(fragment));
            
            AlertDialog dialog = HomeActivity.dialog;
            // areEqual is null-safe, so a null tutorialState counts as not "yes" and
            // InternetAction is not handed over.
            if (Intrinsics.areEqual(HomeActivity.tutorialState, "yes")) {
                HomeFragment fragment2 = this.fragment;
                fragment2.checkIfFragmentAttached(new InternetAction(fragment2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ViewCreatedTask(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ViewCreatedTask) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Starts the random-word loading; invoke ignores its argument.
    public static final class FragmentAction extends Lambda implements Function1 {
        public final HomeFragment fragment;

        public FragmentAction(HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object p) {
            HomeFragment fragment = this.fragment;
            int i = HomeFragment.DEFAULT_ID;
            
            // A mutable holder whose element starts null, shared with RandomWordsCoroutine so that
            // coroutine can set and read it.
            Ref.ObjectRef ref = new Ref.ObjectRef();
            
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
            // The IO dispatcher keeps blocking work off the main thread. The fragment's
            // exceptionHandler receives any uncaught failure from the launched coroutine.
            CoroutineContext ioContext = Dispatchers.getIO().plus(fragment.exceptionHandler);
            CoroutineUtils.launch(lifecycleScope, ioContext, new RandomWordsCoroutine(fragment, ref, null), 2);
            
            return Unit.INSTANCE;
        }
    }

    // Starts ConnectivityTask; invoke ignores its argument.
    public static final class InternetAction extends Lambda implements Function1 {
        public final HomeFragment fragment;

        public InternetAction(HomeFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object invoke(Object p) {
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // Main is needed because ConnectivityTask changes view visibility and builds its
            // Handler from the current looper, which is then the main looper.
            CoroutineContext mainContext = MainDispatcherLoader.dispatcher;
            // The null completion is fine because launch starts the block through create, which
            // supplies the real one.
            CoroutineUtils.launch(lifecycleScope, mainContext, new ConnectivityTask(this.fragment, null), 2);
            
            return Unit.INSTANCE;
        }
    }
}
