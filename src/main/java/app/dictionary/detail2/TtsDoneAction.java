/*
 * Callback run through checkIfFragmentAttached after speech finishes. It launches
 * LottieResetCoroutine for the captured root view on the main dispatcher inside the fragment's
 * lifecycle scope. This moves the view work off the text-to-speech callback thread, and the
 * lifecycle scope stops it from running once the fragment is destroyed.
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

public final class TtsDoneAction extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final View rootView;

    public TtsDoneAction(View rootView, DictionaryDetailFragment DictionaryDetailFragment) {
        super(1);
        fragment = DictionaryDetailFragment;
        this.rootView = rootView;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context) obj, "$this$checkIfFragmentAttached");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
        // The lambda ignores its scope and forwards only the continuation, so the reset function
        // suspends and resumes as part of this launched coroutine.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> LottieResetCoroutineKt.LottieResetCoroutine(rootView, continuation));
        return Unit.INSTANCE;
    }
}
