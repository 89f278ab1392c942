/*
 * Callback for checkIfFragmentAttached that closes a dialog from inside the fragment's lifecycle
 * scope. Once the fragment supplies a Context, invoke launches DismissDialogCoroutine on the main
 * dispatcher. The dismissal therefore happens on the UI thread, and it does not run at all if the
 * scope has already been cancelled.
 */
package app.dictionary.detail2;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import android.app.AlertDialog;
import android.content.Context;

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

public final class DismissDialogLauncher extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    /**
     * The dialog is kept only to pass on to the coroutine. The fragment is needed solely for its
     * lifecycle scope.
     */
    public final AlertDialog dialog;

    public DismissDialogLauncher(DictionaryDetailFragment DictionaryDetailFragment, AlertDialog alertDialog) {
        super(1);
        fragment = DictionaryDetailFragment;
        dialog = alertDialog;
    }

    public final Object invoke(Object obj) {
        // The Context receiver must be non-null. Beyond this check it is not used.
        Intrinsics.checkNotNullParameter((Context) obj, "$this$checkIfFragmentAttached");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        CoroutineDispatcher coroutineContext = Dispatchers.getDefault();
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new DismissDialogCoroutine(dialog, null));
        return Unit.INSTANCE;
    }
}
