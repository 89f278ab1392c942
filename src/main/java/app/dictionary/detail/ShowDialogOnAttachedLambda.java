/*
 * Callback, called once the fragment is attached, that launches DismissDialogCoroutine to close
 * the captured dialog on the main dispatcher. The coroutine belongs to the fragment's lifecycle
 * scope, so if that lifecycle is already destroyed the job is cancelled and the dismiss never
 * runs. CoroutineStart.DEFAULT schedules the job straight away.
 */
package app.dictionary.detail;

import kotlinx.coroutines.CoroutineStart;
import android.app.AlertDialog;
import android.content.Context;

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

public final class ShowDialogOnAttachedLambda extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final AlertDialog alertDialog;

    public ShowDialogOnAttachedLambda(DictionaryDetailFragment dictionaryDetailFragment, AlertDialog alertDialog) {
        super(1);
        this.fragment = dictionaryDetailFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.checkNotNullParameter((Context) context, "$this$checkIfFragmentAttached");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        // A null continuation builds the template instance; launch supplies the real continuation
        // through create.
        BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new DismissDialogCoroutine(this.alertDialog, null));
        return Unit.INSTANCE;
    }
}
