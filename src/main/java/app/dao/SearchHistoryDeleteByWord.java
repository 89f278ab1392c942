/*
 * Provides a reusable Room statement that deletes every history row whose word equals the bound
 * text, so all duplicates of a word go at once.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class SearchHistoryDeleteByWord extends androidx.room.SharedSQLiteStatement {
    public SearchHistoryDeleteByWord(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM word_search_history WHERE word = ?";
    }
}
