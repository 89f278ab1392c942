/*
 * Supplies the fragment's LanguageViewModel by asking CoroutineUtils.getViewModel for that class.
 */
package app.dictionary.detail

import androidx.fragment.app.Fragment
import app.base.LanguageViewModel
import app.util.CoroutineUtils

internal class HistoryRepositoryProvider(private val fragment: Fragment) : Function0<LanguageViewModel> {
    override fun invoke(): LanguageViewModel {
        return CoroutineUtils.getViewModel(fragment, LanguageViewModel::class)
    }
}
