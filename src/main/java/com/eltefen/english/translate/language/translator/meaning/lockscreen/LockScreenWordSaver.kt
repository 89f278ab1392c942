/*
 * Saves the lock-screen word at the given position, with its sentence and meaning, as a new
 * JalnoNexToday row through the activity's view model.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen

import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday

suspend fun saveWord(activity: LockScreenActivity, position: Int, sentence: String?, meaning: CharSequence) {
    activity.favWordViewModel.insertLearnToday(
        JalnoNexToday(null, activity.favWords[position].word, sentence, meaning.toString())
    )
}
