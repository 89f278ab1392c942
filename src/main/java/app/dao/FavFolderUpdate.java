/*
 * Writes a FavFolder back over its existing row through Room's update adapter, which calls bind
 * once per entity before it runs the shared UPDATE.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

public final class FavFolderUpdate extends androidx.room.EntityDeletionOrUpdateAdapter {
    public FavFolderUpdate(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict fail this statement rather than being resolved
        // silently.
        return "UPDATE OR ABORT `fav_folder_table` SET `id` = ?,`folder_name` = ?,`priority` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        FavFolder favFolder = (FavFolder) obj;
        // Each nullable field is bound as SQL NULL instead of throwing when it is unboxed.
        if (favFolder.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, favFolder.getId().intValue());
        }
        if (favFolder.getFolderName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, favFolder.getFolderName());
        }
        if (favFolder.getPriority() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, favFolder.getPriority().intValue());
        }
        // id again for the WHERE clause
        if (favFolder.getId() == null) {
            // With a null id the WHERE becomes id = NULL, which matches no row, so nothing is
            // updated.
            statement.bindNull(4);
        } else {
            statement.bindLong(4, favFolder.getId().intValue());
        }
    }
}
