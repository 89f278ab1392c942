/*
 * Receives the snapshot of the video lesson node and builds one BraviVelModel per child. It then
 * starts LoadVideosCoroutine on the main dispatcher, in the activity's lifecycle scope, to show
 * the list. A cancelled read is only logged.
 */
package app.bravivel;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.util.SnapshotUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Turns every child of the video lesson node into a BraviVelModel and hands the list to the
 * main thread.
 */
public final class VideoLessonsValueListener implements ValueEventListener {
    public final BraviVelViewAllActivity activity;

    public VideoLessonsValueListener(BraviVelViewAllActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Built fresh on each change, so the adapter always gets the whole current set rather than
        // a diff.
        ArrayList<BraviVelModel> arrayList = new ArrayList<>();
        Iterator<DataSnapshot> it = dataSnapshot.getChildren().iterator();
        while (it.hasNext()) {
            DataSnapshot dataSnapshot2 = it.next();
            // The second comparison is between two equal constants, so the condition holds for
            // each child and every child is added whatever its category.
            if (Intrinsics.areEqual(String.valueOf(dataSnapshot2.child("category").getValue()), "0") || Intrinsics.areEqual("0", "0")) {
                // Constructor arguments follow the order category, date, description, duration,
                // title, video id, each read as a string from the child.
                arrayList.add(new BraviVelModel(SnapshotUtils.getString(dataSnapshot2, "category"), SnapshotUtils.getString(dataSnapshot2, "date"), SnapshotUtils.getString(dataSnapshot2, "description"), SnapshotUtils.getString(dataSnapshot2, "duration"), SnapshotUtils.getString(dataSnapshot2, "title"), SnapshotUtils.getString(dataSnapshot2, "video_id")));
            }
        }
        // The main dispatcher is needed because the coroutine touches views; the lifecycle scope
        // cancels the launch once the activity is destroyed.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadVideosCoroutine(activity, arrayList, null));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Nothing else happens on cancellation, so the shimmer placeholder keeps running.
        Log.w("TAGFirebaseNew", "loadPost:onCancelled", databaseError.toException());
    }
}
