/*
 * Provides a reusable Room statement that deletes the one fav_folder_table row whose id the caller
 * binds at position 1.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class FavFolderDelete extends androidx.room.SharedSQLiteStatement {
    public FavFolderDelete(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM fav_folder_table WHERE id = ?";
    }
}
