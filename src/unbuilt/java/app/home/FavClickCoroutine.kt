/*
 * Removes a history item by its numeric id through the view model, then runs processFavClick on
 * the fragment's lifecycle scope.
 */
package app.home

import androidx.lifecycle.lifecycleScope
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Coroutine function for handling fav click
suspend fun favClickCoroutine(scope: CoroutineScope, idString: String, fragment: HomeFragment) {
    try {
        // A non-numeric id throws here and is caught below, so nothing is removed.
        val id = idString.toInt()
        fragment.languageViewModel.removeHistoryItem(id)
        fragment.checkIfFragmentAttached {
            val context = this
            fragment.lifecycleScope.launch(
                Dispatchers.Main + scope.coroutineContext
            ) { processFavClick(fragment, context) }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
