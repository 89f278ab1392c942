/*
 * Looks up a query's word ids and adds terms to myList, falling back to the query's
 * space-separated words when the whole query has no match. It then loads history, autocomplete,
 * recent and suggested words for every id in myList into the fragment, and ends by calling
 * awaitDataLoad.
 */
package app.dictionary.detail2

import android.util.Log
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter
import java.util.Locale

suspend fun SearchWordCoroutine(query: String, dictionaryDetailFragment: DictionaryDetailFragment, myList: ArrayList<String>) {
    val word = ArrayList<String>()
    word.add(query.trim().lowercase(Locale.ROOT))
    val wordIds = dictionaryDetailFragment.wordHistoryRepo.getWordIds(word)
    Log.e("DictionaryDetail", wordIds.toString())
    if (wordIds.isEmpty()) {
        // No match for the whole query: look up its single words instead
        val words = query.trim().split(" ")
        // myList can already hold terms, so each word is added only if absent; the else branch
        // below adds the full query without that check.
        for (word in words) {
            if (!myList.contains(word.trim().lowercase(Locale.ROOT))) {
                myList.add(word.trim().lowercase(Locale.ROOT))
            }
        }
    } else {
        myList.add(query.trim().lowercase(Locale.ROOT))
    }
    // Ids come from the whole accumulated list, not just this query.
    val wordIds2 = dictionaryDetailFragment.wordHistoryRepo.getWordIds(myList)
    val dao = dictionaryDetailFragment.wordHistoryRepo.repository.database.dao()
    dictionaryDetailFragment.historyWords = dao.getWordsByIds(wordIds2) as ArrayList<String>
    dictionaryDetailFragment.autoCompleteWords =dao.getAutoCompleteWords(wordIds2) as ArrayList<String>
    DictionaryDetailRecyclerViewAdapter.sampleExpandedCount = dictionaryDetailFragment.autoCompleteWords.size
    Log.e("DictionaryDetail", "${dictionaryDetailFragment.autoCompleteWords.size} My list size ${myList}")

    dictionaryDetailFragment.recentWords.addAll(dao.getRecentWords(wordIds2))
    dictionaryDetailFragment.suggestedWords.addAll(dao.getSuggestedWords(wordIds2))
    dictionaryDetailFragment.awaitDataLoad()
}
