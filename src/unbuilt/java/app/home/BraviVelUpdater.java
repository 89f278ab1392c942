/*
 * Coroutine step that applies a list of video lessons to HomeFragment. When the list has items, it
 * reveals the BraviVel label and list and shuffles the lessons in place. It then replaces
 * braviVelAdapter's items with cg.i_2.T0 of the list and calls e() on the adapter. A null adapter
 * ends in lg.j_2.k with the name braviVelAdapter, followed by a throw.
 */
package app.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bravivel.BraviVelAdapter;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;

import java.util.ArrayList;
import java.util.Collections;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment$setupObserver$2$1$onDataChange$1", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class BraviVelUpdater extends fg.h_2 implements kg.p_2 {

    public final ArrayList<BraviVelModel> videoLessons;
    public final HomeFragment fragment;

    public BraviVelUpdater(ArrayList<BraviVelModel> videoLessons, HomeFragment fragment, dg.d<? super BraviVelUpdater> continuation)
    {
        super(2, (dg.d) continuation);

        this.videoLessons = videoLessons;
        this.fragment = fragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation)
    {
        return (dg.d<bg.j_2>) (dg.d) new BraviVelUpdater(videoLessons, fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((BraviVelUpdater) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.oa_2.z(obj);
        if (!videoLessons.isEmpty())
        {
            // If the label lookup returns null, neither view is revealed; an empty list leaves
            // both views as they were.
            if ((TextView) fragment.findCachedViewById(R.id.txtBraviVelLabel) != null)
            {

                ((TextView) fragment.findCachedViewById(R.id.txtBraviVelLabel)).setVisibility(View.VISIBLE);

                ((RecyclerView) fragment.findCachedViewById(R.id.braviVelList)).setVisibility(View.VISIBLE);
            }
        }
        if (videoLessons.size() > 0) {
            // The shuffle reorders the same list object the listener built, so the lesson order
            // changes on every update.
            Collections.shuffle(videoLessons);
        }
        BraviVelAdapter braviVelAdapter = fragment.braviVelAdapter;
        // An empty list still reaches the adapter, so its old items are cleared rather than kept.
        if (braviVelAdapter != null) {
            ArrayList<BraviVelModel> arrayList = videoLessons;
            braviVelAdapter.items = cg.i_2.T0(arrayList);
            braviVelAdapter.e();
            return bg.j_2.a;
        }
        // Reached only when braviVelAdapter is null.
        lg.j_2.k("braviVelAdapter");
        throw null;
    }
}
