/*
 * Provides a reusable Room statement that removes every favourite word in one folder, matched by
 * fav_folder_id at position 1, while the folder row itself stays.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class FavWordDeleteByFolder extends androidx.room.SharedSQLiteStatement {
    public FavWordDeleteByFolder(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM fav_word_table WHERE fav_folder_id = ?";
    }
}
