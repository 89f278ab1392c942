/*
 * Saves or acts on a chosen recent language for the fragment, then either resets its
 * recent-language display or starts preparing a translator model. insertRecentLanguageData picks
 * the path from action: a download click skips saving, and any other action saves first and hands
 * off to updateAfterSave. Both paths check whether the language code is in the view model's
 * allLanguages, and check the country's isdownloaded flag. Display resets are posted to the main
 * looper after 500 ms and run only if the fragment is still attached. showDownloadingAndPrepare
 * shows a toast and asks the view model to prepare the model.
 */
package app.solmevia

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.home.HomeViewModel.LanguageItem
import app.nav.UiUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InsertRecentLanguageData(
    private val action: String,
    private val fragment: SolmeViaPackFragment,
    private val language: RecentLanguageUsedList,
    private val country: CountryName
) {

    suspend fun insertRecentLanguageData() {
        // Any action other than downloadClick saves the language before the follow-up checks in
        // updateAfterSave.
        if (action != "downloadClick") {
            fragment.viewModel.saveRecentLanguage(language)
            updateAfterSave()
        } else {
            // indexOf relies on LanguageItem equality, so a code missing from allLanguages gives
            // -1; the !! throws if languageCode is null.
            if (fragment.viewModel.allLanguages.indexOf(LanguageItem(language.languageCode!!)) == -1) {
                withContext(Dispatchers.Main) {
                    // The 500 ms post runs after this withContext block returns, so the attachment
                    // check is needed because the fragment may be detached by then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (fragment.isAdded && fragment.context != null) {

                            fragment.languageAdapterRecent.submitList(mutableListOf())
                            fragment.languageAdapterRecent.notifyDataSetChanged()
                        }
                    }, 500)
                }
                return
            }
            // A zero isdownloaded clears the view model's recent list instead of the adapter, and
            // no model preparation starts.
            if (country.isdownloaded == 0) {
                withContext(Dispatchers.Main) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (fragment.isAdded && fragment.context != null) {
                            fragment.viewModel.recentLanguageUsedList.value =
                                mutableListOf()
                        }
                    }, 500)
                }
            } else {
                // Usage is recorded on the IO dispatcher and finishes before the toast and
                // preparation run on the caller's context.
                withContext(Dispatchers.IO) {
                    fragment.viewModel.recordUsage(country.country_id, 2)
                }
                showDownloadingAndPrepare()
            }
        }
    }

    /**
     * Runs after the save, with the same known-language and downloaded checks as
     * insertRecentLanguageData.
     */
    private suspend fun updateAfterSave() {
        if (fragment.viewModel.allLanguages.indexOf(LanguageItem(language.languageCode!!)) != -1) {
            if (country.isdownloaded != 0) {
                if (action == "downloadClick") {
                    withContext(Dispatchers.IO) {
                        fragment.viewModel.recordUsage(country.country_id, 2)
                    }
                    showDownloadingAndPrepare()
                } else {
                    // Launched in the fragment's lifecycleScope and not awaited, so this method
                    // returns before the delayed reset runs.
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (fragment.isAdded && fragment.context != null) {
                                fragment.languageAdapterRecent.submitList(mutableListOf())
                                fragment.languageAdapterRecent.notifyDataSetChanged()
                            }
                        }, 500)
                    }
                }
            } else {
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (fragment.isAdded && fragment.context != null) {
                            fragment.viewModel.recentLanguageUsedList.value =
                                mutableListOf()
                        }
                    }, 500)
                }
            }
        } else {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                Handler(Looper.getMainLooper()).postDelayed({
                    if (fragment.isAdded && fragment.context != null) {

                        fragment.languageAdapterRecent.submitList(mutableListOf())
                        fragment.languageAdapterRecent.notifyDataSetChanged()
                    }
                }, 500)
            }
        }
    }

    private fun showDownloadingAndPrepare() {
        // The toast needs an attached activity, but prepareTranslatorModel is called either way.
        fragment.activity?.let {
            UiUtils.showToast(
                it,
                fragment.getString(R.string.str_downloading_language)
            )
        }
        fragment.viewModel.prepareTranslatorModel(LanguageItem(language.languageCode), country)
    }
}
