package app.language.tasks

import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity

class DeleteRecentLanguageItemAction(val activity: LanguageActivity, val position: Int) {

    /**
     * Deletes the recent-language row for position through the activity's view-model database; it
     * suspends, so the caller must be in a coroutine.
     */
    suspend fun execute() {
        val languageViewModel = activity.languageViewModel()

        val languageDao =
            languageViewModel.repository.appDatabase.recentLanguageDao()

        languageDao.deleteRecentLanguageItem(position)
    }
}
