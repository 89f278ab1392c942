/*
 * Coroutine body that sets the view model's favWordInserted flag to true and then dismisses the
 * dialog it was given. create builds a fresh instance with the same fragment and dialog. invoke
 * starts that instance with Unit, and invokeSuspend does all the work in one step with no
 * suspension points.
 */
package app.home;

import android.app.AlertDialog;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$insertFavWord$1$1$1$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class InsertFavWordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final HomeFragment fragment;
    public final AlertDialog dialog;

    public InsertFavWordCoroutine(HomeFragment fragment, AlertDialog alertDialog, Continuation<? super InsertFavWordCoroutine> continuation) {

        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

        return (Continuation<Unit>) (Continuation) new InsertFavWordCoroutine(fragment, dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and handed to create, which does not keep
        // it.
        return ((InsertFavWordCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        // A failed result passed in is rethrown here, before the flag or the dialog is touched.
        ResultKt.throwOnFailure(obj);
        HomeFragment homeFragment = fragment;
        // The flag is set before the dialog is dismissed, so observers of favWordInserted run
        // while the dialog is still open.
        homeFragment.getHomeViewModel().favWordInserted.setValue(Boolean.TRUE);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
