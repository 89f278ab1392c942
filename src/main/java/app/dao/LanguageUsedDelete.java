/*
 * Provides a reusable Room statement that deletes the language_used_table row whose id the caller
 * binds as the only parameter.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class LanguageUsedDelete extends androidx.room.SharedSQLiteStatement {
    public LanguageUsedDelete(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM language_used_table WHERE id = ?";
    }
}
