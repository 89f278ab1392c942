/*
 * Listener that turns each snapshot passed to a into a list of BraviVelModel lessons, one per
 * child. It then launches a BraviVelUpdater in the fragment's lifecycle scope to show them. Errors
 * passed to b are only logged as a warning, and no list update is made.
 */
package app.home;

import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.util.SnapshotUtils;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;

import java.util.ArrayList;

public final class BraviVelValueListener implements zc.j_2 {

    public final HomeFragment fragment;

    public BraviVelValueListener(HomeFragment homeFragment) {
        super();

        this.fragment = homeFragment;
    }

    @Override
    public final void a(zc.b_2 dataSnapshot)
    {
        ArrayList<BraviVelModel> arrayList = new ArrayList<>();
        zc.a_2 children = dataSnapshot.b();

        // Each child entry from the iterator is wrapped in a new zc.b_2, so SnapshotUtils can read
        // its fields by key.
        while (children.q.hasNext())
        {
            ld.m_2 next = (ld.m_2) children.q.next();
            zc.b_2 child = new zc.b_2(children.r.b.c(next.a.q), ld.i_2.f(next.b));
            // the second comparison is always true, so every lesson is kept
            if (lg.j_2.a(String.valueOf(child.a("category").c()), "0") || lg.j_2.a("0", "0"))
            {
                // Fields are read by key; the argument order must match the BraviVelModel
                // constructor.
                arrayList.add(new BraviVelModel(SnapshotUtils.getString(child, "category"), SnapshotUtils.getString(child, "date"), SnapshotUtils.getString(child, "description"), SnapshotUtils.getString(child, "duration"), SnapshotUtils.getString(child, "title"), SnapshotUtils.getString(child, "video_id")));
            }
        }
        // The updater is tied to the fragment's lifecycle scope, so it is cancelled when the
        // fragment's lifecycle is destroyed.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        ah.c_2 context = ug.m0_2.a;
        // The list is complete before the launch, and an empty list is passed on as well, which
        // lets the updater clear the adapter.
        u9.oa_2.q(lifecycleScope, zg.l_2.a, new BraviVelUpdater(arrayList, fragment, null), 2);
    }

    @Override
    public final void b(zc.c_2 error)
    {
        // The log entry carries the error's b() value as its throwable.
        Log.w("TAGFirebaseNew", "loadPost:onCancelled", error.b());
    }
}
