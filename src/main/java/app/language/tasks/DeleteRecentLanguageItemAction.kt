/*
 * Suspending action that asks the activity's language view model to delete the recent-language
 * entry at position.
 */
package app.language.tasks

import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import kotlinx.coroutines.CoroutineScope

class DeleteRecentLanguageItemAction(val activity: LanguageActivity, val position: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The given scope is unused; invoking simply runs execute.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val languageViewModel = activity.languageViewModel()

        val languageDao =
            languageViewModel

        languageDao.deleteRecentLanguage(position)
    }
}
