/*
 * Callback for checkIfFragmentAttached. Once the fragment has a Context, it launches
 * ViewCompleteUpdate on the main dispatcher in the fragment's lifecycle scope and then runs a
 * connectivity check against the fragment's activity. The check runs as soon as the launch call
 * returns, which can be before the update body has executed.
 */
package app.dictionary.detail2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutine.CoroutineUtils;
import helper.ConnectivityHelper;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class ViewCompleteLauncher extends Lambda implements Function1 {
    public final DictionaryDetailFragmentMenu fragment;

    public ViewCompleteLauncher(DictionaryDetailFragmentMenu DictionaryDetailFragment) {
        super(1);
        fragment = DictionaryDetailFragment;
    }

    public final Object invoke(Object obj) {
        // The Context receiver is checked for null and then not used again.
        Intrinsics.f("$this$checkIfFragmentAttached", (Context) obj);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineContext coroutineContext = Dispatchers.a;
        CoroutineUtils.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new ViewCompleteUpdate(fragment, null), 2);

        FragmentActivity activity = this.fragment.J();
        // Without an activity the connectivity check is skipped. getClass on the helper throws if
        // the helper is null, before the static checkConnection is reached.
        if (activity != null) {
            this.fragment.getConnectivityHelper().getClass();
            ConnectivityHelper.checkConnection(activity);
        }
        return Unit.INSTANCE;
    }
}
