/*
 * Supplies the fragment's HomeViewModel by asking CoroutineUtils.getViewModel for that class.
 */
package app.dictionary.detail

import androidx.fragment.app.Fragment
import app.home.HomeViewModel
import app.util.CoroutineUtils

internal class TranslatorViewModelProvider(private val fragment: Fragment) : Function0<HomeViewModel> {
    override fun invoke(): HomeViewModel {
        return CoroutineUtils.getViewModel(fragment, HomeViewModel::class)
    }
}
