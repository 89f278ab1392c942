/*
 * Supplies the fragment's WordViewModel by asking CoroutineUtils.getViewModel for that class.
 */
package app.dictionary.detail

import androidx.fragment.app.Fragment
import app.dictionary.WordViewModel
import app.util.CoroutineUtils

internal class SearchRepositoryProvider(private val fragment: Fragment) : Function0<WordViewModel> {
    override fun invoke(): WordViewModel {
        return CoroutineUtils.getViewModel(fragment, WordViewModel::class)
    }
}
