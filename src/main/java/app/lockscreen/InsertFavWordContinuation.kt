package app.lockscreen

import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity

/**
 * Adds [favWord] to the favourites.
 *
 * 1. Persist the favourite entry.
 * 2. Mark the matching dictionary word as a favourite (guarded — skip if no word).
 */
internal suspend fun LockScreenActivity.insertFavWord(favWord: FavWord) {
    favWordViewModel.saveFavWord(favWord)
    // The label lets a null word skip only the flag update, after the favourite row is already
    // saved.
    the@ run {
        val wordName = favWord.word ?: return@run
        // 1 marks the dictionary word as favourite; deleteFavWord resets it to 0.
        analytics.repository.database.dictionaryDao().updateFavorite(wordName, 1)
    }
}
