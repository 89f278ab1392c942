/*
 * Provides a reusable Room statement with no parameters that empties word_search_history
 * completely, so nothing needs binding before it runs.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class SearchHistoryDeleteAll extends androidx.room.SharedSQLiteStatement {
    public SearchHistoryDeleteAll(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM word_search_history ";
    }
}
