/*
 * Provides a reusable Room statement that deletes the single fav_word_table row whose id is bound
 * at position 1.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class FavWordDelete extends androidx.room.SharedSQLiteStatement {
    public FavWordDelete(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM fav_word_table WHERE id = ?";
    }
}
