/*
 * Coroutine body that shows the activity's imageEdit icon and removes the fragment's emptyView
 * from the layout, the state that fits a list with content. Like the other bodies here, create
 * makes a fresh instance tied to the same fragment and invoke runs it at once with Unit.
 */
package app.fav.detail;
import kotlin.ResultKt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.fav_detail.FavDetailFragment$showListData$1$1$1"
)
public final class FavDetailShowEditVisibleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavDetailFragment fragment;

    public FavDetailShowEditVisibleLambda(FavDetailFragment fragment, Continuation<? super FavDetailShowEditVisibleLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavDetailShowEditVisibleLambda(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavDetailShowEditVisibleLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before touching any view.
        ResultKt.throwOnFailure(result);
        // A missing imageEdit view under requireActivity() makes setVisibility throw NullPointerException.
        ImageView editIcon = (ImageView) this.fragment.requireActivity().findViewById(R.id.imageEdit);
        editIcon.setVisibility(View.VISIBLE);
        // Unlike the icon, emptyView is looked up through the fragment's findCachedViewById rather
        // than the activity, and GONE frees the space it took, whereas VISIBLE on the icon shows
        // it again.
        LinearLayout emptyView = (LinearLayout) this.fragment.findCachedViewById(R.id.emptyView);
        emptyView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
