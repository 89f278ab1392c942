/*
 * Stores the result of the DAO's getAllWords query in the fragment's wordContents.
 */
package app.dictionary.detail

class HistoryListLoader(
    private val fragment: DictionaryDetailFragment
)
{
    suspend operator fun invoke() {
        fragment.wordContents =
            fragment.speechHelper.repository.dictionaryDatabase.dictionaryDao()
                .getAllWords()
    }
}
