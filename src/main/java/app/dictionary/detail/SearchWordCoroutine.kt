/*
 * Turns a search query into word ids, loads detail, autocomplete, suggestion and saved-word data
 * for those ids from the word DAO into the fragment, then calls fetchDetails. The whole trimmed,
 * lowercased query is tried first as one entry, and it is split into words only when that lookup
 * finds no ids.
 */
package app.dictionary.detail

import android.util.Log
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter

internal suspend fun DictionaryDetailFragment.searchWordCoroutine(
    query: String,
    mFragmentDetail: DictionaryDetailFragment,
    queryList: ArrayList<String>
) {
    val testList = arrayListOf<String>()
    testList.add(query.trim().lowercase())
    val testIds = mFragmentDetail.speechHelper.getWordIds(testList)
    Log.e("DictionaryDetail", "$testList $testIds")
    if (testIds.isNotEmpty())
        queryList.add(query.trim().lowercase())
    else
        query.trim().split(" ").forEach {
            val nText = it.trim().lowercase();
            if (!queryList.contains(nText))
                queryList.add(it.trim().lowercase())
        }
    val mIds = mFragmentDetail.speechHelper.getWordIds(queryList)
    mFragmentDetail.detailWords = mFragmentDetail.speechHelper.repository.database.wordDao()
        .getWordDetails(mIds) as ArrayList<String>
    mFragmentDetail.autoCompleteWords =
        mFragmentDetail.speechHelper.repository.database.wordDao().getAutoComplete(mIds) as ArrayList<String>
    DictionaryDetailRecyclerViewAdapter.sampleExpandedCount =
        mFragmentDetail.autoCompleteWords.size

    mFragmentDetail.suggestionWords.addAll(
        mFragmentDetail.speechHelper.repository.database.wordDao()
            .getSuggestions(mIds)
    )
    mFragmentDetail.savedWords.addAll(
        mFragmentDetail.speechHelper.repository.database.wordDao()
            .getSavedWords(mIds)
    )
    // Runs only after all four lists above are filled.
    mFragmentDetail.fetchDetails(mFragmentDetail)
}
