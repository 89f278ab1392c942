/*
 * Suspend block that runs after a favourite word is inserted. It sets the fragment repository's
 * isReady flag to true and then dismisses the dialog created for that save request. create copies
 * the captured fragment and dialog into a new instance, and invoke runs its invokeSuspend
 * directly.
 */
package app.jalnonex;

import android.app.AlertDialog;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

@DebugMetadata(
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.bottom_sheet.JalnoNexTodayListFragment$insertFavWord$1$1$1$1",
        f = "JalnoNexTodayListFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FavWordInsertDismiss extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalnoNexTodayListFragment fragment;
    public final AlertDialog myDialog;

    public FavWordInsertDismiss(JalnoNexTodayListFragment fragment, AlertDialog myDialog, Continuation<? super FavWordInsertDismiss> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.myDialog = myDialog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is updated before the dialog is dismissed; dismissing a dialog that is no
        // longer showing does nothing.
        this.fragment.getRepository().isReady.setValue(Boolean.TRUE);
        this.myDialog.dismiss();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavWordInsertDismiss(fragment, myDialog, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavWordInsertDismiss) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
