/*
 * Coroutine body that makes the host activity's imageEdit icon INVISIBLE, so the icon is hidden
 * but still takes its place in the layout. create builds a fresh instance bound to the same
 * fragment, and invoke calls create and then invokeSuspend with Unit, so each launch runs on its
 * own instance.
 */
package app.fav.detail;
import kotlin.ResultKt;

import android.view.View;
import android.widget.ImageView;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        f = "FavDetailFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.fav_detail.FavDetailFragment$showListData$1$1$2"
)
public final class FavDetailHideEditLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavDetailFragment fragment;

    public FavDetailHideEditLambda(FavDetailFragment fragment, Continuation<? super FavDetailHideEditLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavDetailHideEditLambda(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavDetailHideEditLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the result passed in holds one; otherwise the body runs straight
        // through with no suspension point.
        ResultKt.throwOnFailure(result);
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity at the moment this runs.
        ImageView editIcon = (ImageView) this.fragment.requireActivity().findViewById(R.id.imageEdit);
        editIcon.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
