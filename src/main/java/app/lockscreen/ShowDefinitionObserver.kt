package app.lockscreen

import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity

/**
 * Observes the stored entry for the first shown word (lowercased) and hands each result,
 * together with the formatted definition and the date, to the activity.
 */
internal suspend fun LockScreenActivity.showDefinitionObserver(
    title: String?,
    currentTimeDayMonth: CharSequence
) {
    // The lookup key is lowercased, so it matches only entries stored in lowercase.
    favWordViewModel
        .getTodayWoed(
            wordsArray[0].word.lowercase()
        ).observe(this@showDefinitionObserver) { data ->
            onLearnTodayLoaded(data, title, currentTimeDayMonth)
        }
}
