/*
 * Sets the fragment's dictionary view model isLoading value to true and then dismisses the
 * captured dialog, as a one-step coroutine body. The fragment and dialog are captured at
 * construction. create copies them into a fresh instance for each run, and invoke builds that
 * instance and calls invokeSuspend directly, so the body finishes in a single call with no
 * suspension point.
 */
package app.dictionary.detail;
import kotlin.ResultKt;

import android.app.AlertDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$insertFavWord$2$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class InsertFavWordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlertDialog dialog;
    public final DictionaryDetailFragment fragment;

    public InsertFavWordCoroutine(DictionaryDetailFragment dictionaryDetailFragment, AlertDialog alertDialog, Continuation<? super InsertFavWordCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertFavWordCoroutine(this.fragment, this.dialog, (Continuation) continuation);
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertFavWordCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here, before any UI state is touched.
        ResultKt.throwOnFailure(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        // The loading flag is raised before the dialog closes, and nothing in this body sets it
        // back to false.
        dictionaryDetailFragment.getDictionaryViewModel().isLoading().setValue(Boolean.TRUE);
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
