/*
 * Handles Firebase Realtime Database value events for the video lessons. Each data change turns
 * the snapshot's children into a fresh list of BraviVelModel objects. That list then goes to
 * VideoLessonsUpdateCoroutine through the fragment's lifecycleScope on the main dispatcher. A
 * cancelled read is only logged as a warning.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.util.Log
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import firebaseutils.SnapshotUtils

class BraviVelValueListener(private val fragment: HomeFragment) : ValueEventListener {
    override fun onDataChange(dataSnapshot: DataSnapshot) {

        // A new list is built on every change, so earlier lessons are replaced rather than merged.
        val braviVelList = arrayListOf<BraviVelModel>()

        for (child in dataSnapshot.children) {
            if (child.child("category").value.toString() == "0" || "0" == "0") {
                // Fields are read as strings through SnapshotUtils and passed in constructor
                // order: category, date, description, duration, title, video_id.
                braviVelList.add(
                    BraviVelModel(
                        SnapshotUtils.getChildString(child, "category"),
                        SnapshotUtils.getChildString(child, "date"),
                        SnapshotUtils.getChildString(child, "description"),
                        SnapshotUtils.getChildString(child, "duration"),
                        SnapshotUtils.getChildString(child, "title"),
                        SnapshotUtils.getChildString(child, "video_id")
                    )
                )
            }
        }

        // lifecycleScope cancels this update if the fragment's lifecycle is destroyed before it
        // runs.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            VideoLessonsUpdateCoroutine(braviVelList, fragment).invoke()
        }
    }

    override fun onCancelled(databaseError: DatabaseError) {
        Log.w("TAGFirebaseNew", "loadPost:onCancelled", databaseError.toException())
    }
}
