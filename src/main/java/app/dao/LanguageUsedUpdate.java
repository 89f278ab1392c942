/*
 * Provides a reusable Room statement that sets language_is_downloaded on one language_used_table
 * row; the caller binds the flag first and the id second.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class LanguageUsedUpdate extends androidx.room.SharedSQLiteStatement {
    public LanguageUsedUpdate(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE language_used_table SET language_is_downloaded = ? WHERE id = ?";
    }
}
