/*
 * Receives a one-time Firebase read of the lesson node and turns each child snapshot into a
 * BraviVelModel, which it appends to the activity's lessons list. It then launches coroutines on
 * the main dispatcher in the activity's lifecycle scope. If at least one lesson was collected,
 * ViewPagerSetupCoroutine binds the pager and tabs. CompletionCoroutine is launched whenever data
 * arrives. The listener only appends and never clears the list, so a second delivery would add the
 * same lessons again.
 */
package app.bravivel;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util.SnapshotUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class BraviVelListener implements ValueEventListener {
    public final BraviVelViewPagerAllActivity activity;
    /**
     * Passed on unchanged to ViewPagerSetupCoroutine, which uses it to label the pager tabs.
     */
    public final List<BraviVelCategoryModel> categories;

    public BraviVelListener(BraviVelViewPagerAllActivity activity, List list) {
        super();
        this.activity = activity;
        this.categories = list;
    }

    @Override
    public final void onDataChange(DataSnapshot dataSnapshot) {
        Iterator<DataSnapshot> iterator = dataSnapshot.getChildren().iterator();
        while (iterator.hasNext()) {
            DataSnapshot child = iterator.next();
            // The second comparison is always true, so every lesson is added
            if (Objects.equals(String.valueOf(child.child("category").getValue()), "0") || Objects.equals("0", "0")) {
                // Each field is read by key through SnapshotUtils.getString, in constructor order:
                // category, date, description, duration, title, video_id.
                BraviVelModel braviVelModel = new BraviVelModel(SnapshotUtils.getString(child, "category"), SnapshotUtils.getString(child, "date"), SnapshotUtils.getString(child, "description"), SnapshotUtils.getString(child, "duration"), SnapshotUtils.getString(child, "title"), SnapshotUtils.getString(child, "video_id"));
                this.activity.lessons.add(braviVelModel);
            }
        }
        // With no lessons the pager adapter is never created, but the completion coroutine below
        // still runs.
        if (!this.activity.lessons.isEmpty()) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ViewPagerSetupCoroutine(this.activity, this.categories, null));
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CompletionCoroutine(null));
    }

    @Override
    public final void onCancelled(DatabaseError databaseError) {
        // When the read is cancelled, no lessons are added and neither coroutine is launched; the
        // error is only logged.
        Log.w("TAGFirebaseNew", "loadPost:onCancelled", databaseError.toException());
    }
}
