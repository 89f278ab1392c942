package app.lockscreen

import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity

/**
 * Persists today's learn record for the first word shown on the lock screen.
 */
internal suspend fun LockScreenActivity.insertJalnoNexToday(
    definition: String?,
    currentTimeDayMonth: CharSequence
) {
    // A null id is passed; wordsArray must not be empty, or indexing 0 throws.
    val jalnoNexToday = JalnoNexToday(
        null,
        wordsArray[0].word,
        definition,
        currentTimeDayMonth.toString()
    )
    // The learn record goes into the favourites database, not the dictionary one.
    favWordViewModel.insertLearnToday(jalnoNexToday)
}
