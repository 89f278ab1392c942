package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

/**
 * Empties the search history table; there is no WHERE clause.
 */
public final class SearchHistoryDeleteAll extends l2.w_2 {
    public SearchHistoryDeleteAll(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM word_search_history ";
    }
}
