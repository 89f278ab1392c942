package app.dictionary.detail;

import android.app.AlertDialog;
import android.content.Context;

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
 * Runs once the fragment is confirmed attached and hands the dialog dismissal to the main
 * dispatcher in the fragment's lifecycle scope.
 */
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
        Intrinsics.f("$this$checkIfFragmentAttached", (Context) context);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        DefaultScheduler defaultScheduler = Dispatchers.a;
        // A lifecycle scope cancels the dismissal if the fragment is destroyed first.
        CoroutineUtils.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new DismissDialogCoroutine(this.alertDialog, null), 2);
        return Unit.INSTANCE;
    }
}
