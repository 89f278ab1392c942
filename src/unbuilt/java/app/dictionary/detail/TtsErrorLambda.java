package app.dictionary.detail;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import ah.DefaultScheduler;
import bg.Unit;
import kg.Function1;
import lg.Intrinsics;
import lg.Lambda;
import u9.CoroutineUtils;
import ug.Dispatchers;
import zg.MainDispatcherLoader;

/**
 * After a speech error, runs the error reset for the given view on the main thread while attached.
 */
public final class TtsErrorLambda extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final View view;

    public TtsErrorLambda(View view, DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.view = view;
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.f("$this$checkIfFragmentAttached", (Context) context);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // Same lifecycle-scoped, main-dispatcher launch as the done path, with the error
        // coroutine.
        CoroutineUtils.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ResetLottieErrorCoroutine(this.view, null), 2);
        return Unit.INSTANCE;
    }
}
