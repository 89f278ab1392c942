/*
 * Callback run through checkIfFragmentAttached when speech fails. It launches
 * LottieErrorResetCoroutine for the captured root view on the main dispatcher within the
 * fragment's lifecycle scope. The view changes for the error case therefore run on the UI thread
 * rather than the text-to-speech callback thread, and they are dropped once that scope is
 * cancelled.
 */
package app.dictionary.detail2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class TtsErrorAction extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final View rootView;

    public TtsErrorAction(View view, DictionaryDetailFragment DictionaryDetailFragment) {
        super(1);
        fragment = DictionaryDetailFragment;
        rootView = view;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context) obj, "$this$checkIfFragmentAttached");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
        // The scope parameter is unused. Only the continuation is passed on, so the error reset
        // suspends inside this coroutine.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> LottieErrorResetCoroutineKt.LottieErrorResetCoroutine(rootView, continuation));
        return Unit.INSTANCE;
    }
}
