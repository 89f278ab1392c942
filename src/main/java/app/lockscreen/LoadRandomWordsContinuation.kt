package app.lockscreen

import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.WordCard

/**
 * Fetches all words from the DAO, keeps those of length 4..10 and builds [WordCard]s, each taking
 * the next value from [LockScreenActivity.arrayList] (refilled from first_langs when empty).
 * Once 10 are collected, the pager adapter is set on the Main dispatcher.
 */
internal suspend fun LockScreenActivity.loadRandomWords() {
    // Both lists are reset so a repeat call starts from a fresh card set.
    wordsArray.clear()
    arrayList.clear()
    arrayList.addAll(first_langs)
    val allWordContentDao = analytics.repository.database.dictionaryDao()
    val allWordContents = allWordContentDao.getRandomWords()
    for (item in allWordContents) {
        val wordLength = item.word_value?.length
        if (wordLength != null) {
            // Only words of 4 to 10 characters become cards.
            if (wordLength in 4..10) {
                // Refills the value pool when it is empty.
                if (arrayList.size == 0) {
                    arrayList.addAll(first_langs)
                }
                val id = item.id
                if (id != null) {
                    val fav = item.fav
                    if (fav != null) {
                        wordsArray.add(
                            WordCard(
                                id.toInt(),
                                arrayList[wordsArray.size],
                                item.word_value!!,
                                "definitionHtml.first_Lang",
                                fav.toInt().toString()
                            )
                        )
                    }
                }
                // The adapter is set only once 10 cards exist; with fewer qualifying words the
                // pager never gets one.
                if (wordsArray.size >= 10) {
                    withContext(Dispatchers.Main) {
                        setPagerAdapter()
                    }
                    break
                }
            }
        }
    }
}
