package app.dictionary.detail2;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

/**
 * Attached-only callback that schedules AntoSynoUpdate on the main dispatcher in the fragment's
 * lifecycle scope.
 */
public final class AntoSynoViewLauncher extends Lambda implements Function1 {
    public final DictionaryDetailFragmentMenu fragment;

    public AntoSynoViewLauncher(DictionaryDetailFragmentMenu DictionaryDetailFragment) {
        super(1);
        fragment = DictionaryDetailFragment;
    }

    public final Object invoke(Object obj) {
        Intrinsics.f("$this$checkIfFragmentAttached", (Context) obj);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineContext coroutineContext = Dispatchers.a;
        // Launching inside lifecycleScope drops the redraw if the fragment is destroyed first.
        CoroutineUtils.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new AntoSynoUpdate(this.fragment, null), 2);
        return Unit.INSTANCE;
    }

}
