/*
 * Handles a choice of recent language, splitting on flag: "downloadClick" versus any other value.
 * Each path checks whether the language code is in the view model's allLanguages and whether
 * countryItem is marked downloaded. A known, downloaded language leads to recorded usage and
 * translator preparation, or to a translation fetch on the non-download path. Any other case posts
 * a delayed UI reset to the activity and returns early. The non-download path also saves the item
 * as a recent language before checking.
 */
package app.language.tasks

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.home.HomeViewModel.LanguageItem
import app.datastore.language.LanguagePreference
import app.nav.UiUtils

import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

 /**
  * The fields are fixed at construction: flag picks the path, recentLangItem supplies the language
  * code, and countryItem supplies the download state and country id.
  */
 class InsertRecentLanguageDataAction(
    val flag: String,
    val activity: LanguageActivity,
    val recentLangItem: RecentLanguageUsedList,
    val countryItem: CountryName
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the action be passed wherever a suspend (CoroutineScope) -> Unit is expected; the scope
     * itself is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val languageViewModel = activity.languageViewModel()
        // The indexOf checks below use equals, so a freshly built LanguageItem matches a stored
        // one only if LanguageItem's equals treats them as equal.
        val existingLanguages = languageViewModel.allLanguages
        if (flag == "downloadClick") {

            // The !! throws NullPointerException when the recent item has no language code, before
            // any UI work happens.
            if (existingLanguages.indexOf(LanguageItem(recentLangItem.languageCode!!)) != -1) {

                // Any nonzero isdownloaded counts as downloaded; only 0 takes the reset branch.
                if (countryItem.isdownloaded != 0) {
                    val languagePreference = LanguagePreference(activity)

                    // recordUsage runs on the IO dispatcher, and execute resumes only after it
                    // finishes, so the toast below follows the recorded usage.
                    withContext(Dispatchers.IO) {
                        languageViewModel.recordUsage(countryItem.country_id, 2)
                    }

                } else {

                    // The block is only posted to the main looper, so it runs 500 ms later, after
                    // execute has already returned.
                    withContext(Dispatchers.Main) {
                        Handler(Looper.getMainLooper()).postDelayed({

                            activity.isFrogetLayoutVisible(View.VISIBLE)
                            activity.inSoundVisibilty(View.VISIBLE)
                            activity.clearTranslatedTexts()
                            activity.setProgressVisible(View.GONE, "set error message")
                        }, 500)
                    }
                    // Returning skips the toast and translator preparation below.
                    return
                }


                // Reached only for a language that is both known and downloaded.
                val msg = activity.getString(R.string.str_downloading_language)
                UiUtils.showToast(activity, msg)
                languageViewModel.prepareTranslatorModel(
                    LanguageItem(recentLangItem.languageCode),
                    countryItem
                )

            } else {

                withContext(Dispatchers.Main) {
                    Handler(Looper.getMainLooper()).postDelayed({

                        // This branch sets the view model's visibility property, whereas the
                        // branch above calls the activity's method.
                        languageViewModel.isFrogetLayoutVisible = View.VISIBLE
                        activity.inSoundVisibilty(View.VISIBLE)
                        activity.clearTranslatedTexts()
                        activity.setProgressVisible(View.GONE, "set error message")
                    }, 500)

                }
                return
            }


        } else {
            // --- Insert recently used language ---
          languageViewModel.saveRecentLanguage(recentLangItem)

            // saveRecentLanguage has already run here, so the recent entry is kept even when this
            // check or the download check ends the action early.
            if (existingLanguages.indexOf(LanguageItem(recentLangItem.languageCode!!)) == -1) {

                withContext(Dispatchers.Main) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Unlike the download path, this reset hides the forget layout instead of
                        // showing it.
                        languageViewModel.isFrogetLayoutVisible = View.GONE
                        activity.inSoundVisibilty(View.VISIBLE)
                        activity.clearTranslatedTexts()
                        activity.setProgressVisible(View.GONE, "set error message")
                    }, 500)
                }

                return
            } else {
                // A zero isdownloaded means the same hidden-layout reset as an unknown language,
                // with no translation attempted.
                if (countryItem.isdownloaded == 0) {
                    withContext(Dispatchers.Main) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            languageViewModel.isFrogetLayoutVisible = View.GONE
                            activity.inSoundVisibilty(View.VISIBLE)
                            activity.clearTranslatedTexts()
                            activity.setProgressVisible(View.GONE, "set error message")
                        }, 500)
                    }
                    return // stop further execution
                } else {

                    val languagePreference = LanguagePreference(activity)
                    val toLngCode = languagePreference.toCodeFlow
                    val fromLngCode = languagePreference.fromCodeFlow
                        activity.lifecycleScope.launch {
                            // Reads the current value of each stored language code
                            toLngCode.first()
                            fromLngCode.first()
                        }

                    if (flag != "downloadClick") {

                        withContext(Dispatchers.Main) {
                            // After 500 ms the activity shows progress labelled with the language
                            // code, then clears old output and calls fetchTranslation.
                            Handler(Looper.getMainLooper()).postDelayed({
                                activity.isFrogetLayoutVisible(View.GONE)
                                activity.inSoundVisibilty(View.VISIBLE)
                                activity.setProgressVisible(
                                    View.VISIBLE,
                                    LanguageItem(recentLangItem.languageCode).code
                                )
                                // Clearing runs before fetchTranslation, so earlier translated
                                // text is removed before the new request starts.
                                activity.clearTranslatedTexts()
                                activity.fetchTranslation()
                            }, 500)

                        }
                    } else {
                        withContext(Dispatchers.IO) {
                            languageViewModel.recordUsage(countryItem.country_id, 2)
                        }

                        val formattedName = activity.getString(R.string.str_downloading_language)
                        UiUtils.showToast(activity, formattedName)
                        languageViewModel.prepareTranslatorModel(
                            LanguageItem(recentLangItem.languageCode),
                            countryItem
                        )

                    }
                }

            }
        }
    }


}
