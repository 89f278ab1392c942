/*
 * Callback handed to the fragment's checkIfFragmentAttached. When it is invoked with a Context, it
 * launches an AntoSynoUpdate coroutine in the fragment's lifecycle scope on the main dispatcher.
 * The adapter refresh therefore runs on the UI thread and is cancelled together with the
 * fragment's lifecycle.
 */
package app.dictionary.detail2;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class AntoSynoViewLauncher extends Lambda implements Function1 {
    public final DictionaryDetailFragmentMenu fragment;

    public AntoSynoViewLauncher(DictionaryDetailFragmentMenu DictionaryDetailFragment) {
        super(1);
        fragment = DictionaryDetailFragment;
    }

    public final Object invoke(Object obj) {
        // The Context receiver must be non-null. It is checked here and then not used again.
        Intrinsics.checkNotNullParameter((Context) obj, "$this$checkIfFragmentAttached");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineContext coroutineContext = Dispatchers.getDefault();
        kotlinx.coroutines.BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new AntoSynoUpdate(this.fragment, null));
        return Unit.INSTANCE;
    }

}
