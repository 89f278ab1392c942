/*
 * Room insertion adapter that writes a FavFolder into fav_folder_table by binding its id, folder
 * name and priority to the three placeholders of createQuery's statement.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

public final class FavFolderInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public FavFolderInsertAdapter(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        // INSERT OR REPLACE means saving a folder whose id already exists overwrites that row's
        // name and priority.
        return "INSERT OR REPLACE INTO `fav_folder_table` (`id`,`folder_name`,`priority`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        FavFolder favFolder = (FavFolder) entity;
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
        // A null priority is bound as SQL NULL, not 0, so a reader can tell an unset priority from
        // a priority of 0.
        if (favFolder.getPriority() == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, favFolder.getPriority().intValue());
        }
    }
}
