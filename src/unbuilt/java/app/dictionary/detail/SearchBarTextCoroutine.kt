/*
 * Handles search-bar text by removing hyphens and surrounding whitespace. Empty input shows the
 * history list. Anything else is searched with searchWords, and the result goes into wordContents
 * before the autocomplete UI is updated on the main thread.
 */
package app.dictionary.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.PreferenceUtils

class SearchBarTextCoroutine (
    private val sequence: CharSequence?,
    private val fragment: DictionaryDetailFragment,
    private val view: View,
)  {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        withContext(coroutineScope.coroutineContext + CoroutineName("homeViewModel.getWords") + PreferenceUtils.contextElement()) {
            // Hyphens are dropped before the query is matched
            val result = sequence.toString().replace("-", "").trim().toString()

            // For input " - " the cleaned text is empty, so history is shown and no query runs.
            if (result.isEmpty()) {
                fragment.lifecycleScope.launch(Dispatchers.Main) { ShowHistoryListDataContinuation(view,fragment)() }
            } else {
                // The cleaned text is computed again for the query, so "ice-cream " is searched as
                // "icecream".
                fragment.wordContents =
                    fragment.speechHelper.repository.dictionaryDatabase.dictionaryDao().searchWords(
                        sequence.toString().replace("-", "").trim().toString()
                    )
                // wordContents is already set by this point, so it changes even when the fragment
                // is detached and no UI update follows.
                fragment.runIfAttached {
                   fragment.lifecycleScope.launch(Dispatchers.Main) { AutoCompleteUpdateCoroutine(fragment)() }

                }
            }

        }
    }
}
