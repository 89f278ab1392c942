/*
 * Coroutine body that dismisses a captured AlertDialog. ShowDialogOnAttachedLambda launches it on
 * the main dispatcher in the fragment's lifecycle scope, so the dismiss runs on the UI thread and
 * does not run at all if that scope is already cancelled. It has no suspension points, so a single
 * resume runs it to the end.
 */
package app.dictionary.detail;
import kotlin.ResultKt;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$alertDialogSaveToFavFolder$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertDialog alertDialog;

    public DismissDialogCoroutine(AlertDialog alertDialog, Continuation<? super DismissDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.alertDialog = alertDialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each launch runs a new instance bound to the caller's continuation, and that instance
        // receives the same dialog reference.
        return (Continuation<Unit>) (Continuation) new DismissDialogCoroutine(this.alertDialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DismissDialogCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows when the resume value is a failed Result, so the dialog is left as it is if the
        // coroutine was resumed with an exception.
        ResultKt.throwOnFailure(object);
        this.alertDialog.dismiss();
        return Unit.INSTANCE;
    }
}
