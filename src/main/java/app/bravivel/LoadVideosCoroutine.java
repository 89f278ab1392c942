/*
 * Runs on the main thread after VideoLessonsValueListener has built the lesson list. It loads the
 * list into the activity's adapter, then replaces the shimmer placeholder with the lesson
 * RecyclerView. create builds a fresh copy bound to the same activity and list, and invoke runs
 * that copy's body. The body has no suspension points, so one pass always finishes with Unit.
 */
package app.bravivel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity$setupObserver$2$1$onDataChange$1", f = "BraviVelViewAllActivity.kt", l = {}, m = "invokeSuspend")
public final class LoadVideosCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BraviVelViewAllActivity activity;
    public final ArrayList<BraviVelModel> list;

    public LoadVideosCoroutine(BraviVelViewAllActivity activity, ArrayList<BraviVelModel> arrayList, Continuation<? super LoadVideosCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
        this.list = arrayList;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadVideosCoroutine(this.activity, this.list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadVideosCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        BraviVelAdapter2 adapter = this.activity.adapter;
        // With no adapter the list is dropped, but the shimmer is still stopped and the list view
        // still shown below.
        if (adapter != null) {
            ArrayList<BraviVelModel> videoLessons = this.list;
            // toMutableList makes separate copies, so lessons and allLessons can change on their
            // own without affecting each other or this.list.
            adapter.lessons = CollectionsKt.toMutableList((java.util.Collection) videoLessons);
            adapter.allLessons = CollectionsKt.toMutableList((java.util.Collection) videoLessons);
            // The whole list is rebound because both backing lists were replaced.
            adapter.notifyDataSetChanged();
        }
        // The animation is stopped before the view is hidden, so it does not keep running while
        // gone.
        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) this.activity.findCachedViewById(R.id.shimmer_layout);
        shimmerFrameLayout.stopShimmer();
        shimmerFrameLayout.setVisibility(View.GONE);
        RecyclerView recyclerView = (RecyclerView) this.activity.findCachedViewById(R.id.braviVelViewAllList);
        recyclerView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
