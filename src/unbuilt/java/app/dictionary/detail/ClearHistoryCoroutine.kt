/*
 * Clears the fragment's search history display. It shows a toast when an activity is attached,
 * empties the adapter, redraws the list and hides the show-more control.
 */
package app.dictionary.detail

import android.view.View
import android.widget.LinearLayout
import app.nav.UiUtils
import com.eltefen.english.translate.language.translator.meaning.R

internal fun DictionaryDetail2Fragment.clearHistoryCoroutine() {
    activity?.let {
        UiUtils.showToast(it, getString(R.string.deleted_successfully))
    }
    historySearchAdapter.items = mutableListOf()
    historySearchAdapter.notifyDataSetChanged()
    // Does nothing when rootView is null or the view is not found.
    rootView?.findViewById<LinearLayout>(R.id.tvShowMoreHistory)?.visibility = View.GONE
}
