/*
 * Saves the default input language, calls addCustomLanguage and then editCustomLanguage at index 0
 * with English and Spanish values, stops this activity observing the recent-language list, then
 * saves the default output language.
 */
package app.tutorial

import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity

suspend fun TutorialActivity.insertRecentLanguageCoroutine(
    defaultInput: RecentLanguageUsedList, defaultOutput: RecentLanguageUsedList
) {
    dataModel.saveRecentLanguage(defaultInput)
    dataModel.addCustomLanguage(0, "English", "en", "us")
    dataModel.editCustomLanguage(0, "Spanish (Español)", "es", "es")
    dataModel.recentLanguageUsedList
        .removeObservers(this)

    dataModel.saveRecentLanguage(defaultOutput)
}
