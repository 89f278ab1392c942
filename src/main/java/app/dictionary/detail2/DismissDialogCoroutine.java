/*
 * Coroutine body that dismisses the one AlertDialog captured at construction.
 * DismissDialogLauncher starts it on the main dispatcher, since dialogs are UI objects. create
 * copies the same dialog into each new instance, and invokeSuspend finishes in one step without
 * suspending.
 */
package app.dictionary.detail2;
import kotlin.ResultKt;

import android.app.AlertDialog;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$alertDialogSaveToFavFolder$1$1$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertDialog dialog;

    public DismissDialogCoroutine(AlertDialog alertDialog, Continuation<? super DismissDialogCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = alertDialog;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DismissDialogCoroutine(dialog, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DismissDialogCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // A failed resume value is rethrown before dismiss is reached, so in that case the dialog is
    // left open.
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
