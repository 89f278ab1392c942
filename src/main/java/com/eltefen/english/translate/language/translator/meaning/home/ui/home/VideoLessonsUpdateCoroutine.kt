/*
 * Passes a newly built list of video lesson models to the home fragment. When the list has items,
 * it first shows the label and the list views. It then shuffles the list in place and hands it to
 * the fragment's braviVelAdapter.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel

class VideoLessonsUpdateCoroutine(
    private var braviVelList: ArrayList<BraviVelModel>,
    private val fragment: HomeFragment
) {
    operator fun invoke() {
        if (braviVelList.isNotEmpty()) {
            // If the label view is not found, neither view's visibility changes, but the adapter
            // is still updated below.
            if (fragment.findCachedViewById(R.id.txtBraviVelLabel) as TextView? != null) {
                (fragment.findCachedViewById(R.id.txtBraviVelLabel) as TextView).visibility =
                    View.VISIBLE
                (fragment.findCachedViewById(R.id.braviVelList) as RecyclerView).visibility =
                    View.VISIBLE
            }
        }
        if (braviVelList.size > 0) {
            braviVelList.shuffle()
        }
        // An empty list still reaches the adapter, while the label and list keep whatever
        // visibility they had before.
        fragment.braviVelAdapter.updateVideoLessons(braviVelList)
    }
}
