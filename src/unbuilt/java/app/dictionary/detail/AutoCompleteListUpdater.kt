/*
 * Refreshes the fragment's autocomplete list by running inside the caller's coroutine context,
 * given a trace name and a PreferenceUtils element, then launching AutoCompleteCoroutine on the
 * main thread once the fragment is confirmed attached.
 */
package app.dictionary.detail

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.PreferenceUtils

class AutoCompleteListUpdater(
    private val fragment: DictionaryDetailFragment
)
{
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        withContext(coroutineScope.coroutineContext + CoroutineName("autoCompleteAdapter.setAutoCompleteList") + PreferenceUtils.contextElement()) {
            fragment.runIfAttached {
                // Launching in lifecycleScope ties the update to the fragment's lifecycle, so it
                // is cancelled if the fragment is destroyed.
                fragment.lifecycleScope.launch(Dispatchers.Main) { AutoCompleteCoroutine( fragment)() }
            }
        }
    }
}
