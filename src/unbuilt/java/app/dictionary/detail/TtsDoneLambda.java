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
 * After speech ends, resets the given view's animation on the main thread if the fragment is still
 * attached.
 */
public final class TtsDoneLambda extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final View view;

    public TtsDoneLambda(View view, DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.view = view;
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.f("$this$checkIfFragmentAttached", (Context) context);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // Launched in the fragment lifecycle scope so it is cancelled once the fragment is
        // destroyed.
        CoroutineUtils.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ResetLottieProgressCoroutine(this.view, null), 2);
        return Unit.INSTANCE;
    }
}
