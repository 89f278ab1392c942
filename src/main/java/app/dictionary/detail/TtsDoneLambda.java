/*
 * Callback run after text-to-speech finishes an utterance while the fragment is attached. It
 * launches a coroutine in the fragment's lifecycle scope that calls resetLottieProgressCoroutine
 * on the captured view. The launch goes to the main dispatcher because UtteranceProgressListener
 * callbacks are not guaranteed to arrive on the UI thread, and view changes belong there.
 */
package app.dictionary.detail;

import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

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
        Intrinsics.checkNotNullParameter((Context) context, "$this$checkIfFragmentAttached");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // The body has no suspension points, so the reset happens in one step once the main
        // dispatcher runs it. It is skipped if the lifecycle scope is already cancelled.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> { ResetLottieProgressCoroutineKt.resetLottieProgressCoroutine(this.view); return Unit.INSTANCE; });
        return Unit.INSTANCE;
    }
}
