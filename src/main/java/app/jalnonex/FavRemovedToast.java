/*
 * Suspend block that runs once a favourite has been removed. It sets the fragment repository's
 * isReady flag to true and shows a toast with the removed_from_fav string on the fragment's
 * activity. It keeps only the fragment and a context; create copies both into a new instance per
 * launch, and invoke runs the body straight through.
 */
package app.jalnonex;
import kotlin.ResultKt;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.nav.UiUtils;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.BuildersKt;

@DebugMetadata(
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.bottom_sheet.JalnoNexTodayListFragment$onFavClick$1$1$1$1",
        f = "JalnoNexTodayListFragment.kt",
        l = {},
        m = "invokeSuspend"
)
public final class FavRemovedToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JalnoNexTodayListFragment fragment;
    public final Context context;

    public FavRemovedToast(JalnoNexTodayListFragment fragment, Context context, Continuation<? super FavRemovedToast> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The flag is set before requireActivity, so it is already true even if a detached
        // fragment makes requireActivity throw IllegalStateException.
        this.fragment.getRepository().isReady.setValue(Boolean.TRUE);
        FragmentActivity activity = this.fragment.requireActivity();
        // The message is resolved through the captured context rather than through the fragment.
        String message = this.context.getString(R.string.removed_from_fav);
        UiUtils.showToast(activity, message);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavRemovedToast(fragment, context, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavRemovedToast) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
