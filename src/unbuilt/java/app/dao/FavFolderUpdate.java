package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

/**
 * Binds a FavFolder to an update keyed on its id; UPDATE OR ABORT stops the statement on a
 * constraint conflict.
 */
public final class FavFolderUpdate extends l2.i_2 {
    public FavFolderUpdate(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        // Four placeholders: id, name and priority to set, then id again to match.
        return "UPDATE OR ABORT `fav_folder_table` SET `id` = ?,`folder_name` = ?,`priority` = ? WHERE `id` = ?";
    }

    @Override
    public final void d(p2.e_2 statement, Object obj) {
        FavFolder favFolder = (FavFolder) obj;
        // A null id binds NULL to the WHERE clause, which matches no row, so nothing is updated.
        if (favFolder.getId() == null) {
            statement.E(1);
        } else {
            statement.a0(1, favFolder.getId().intValue());
        }
        if (favFolder.getFolderName() == null) {
            statement.E(2);
        } else {
            statement.i0(favFolder.getFolderName(), 2);
        }
        if (favFolder.getPriority() == null) {
            statement.E(3);
        } else {
            statement.a0(3, favFolder.getPriority().intValue());
        }
        // id again for the WHERE clause
        if (favFolder.getId() == null) {
            statement.E(4);
        } else {
            statement.a0(4, favFolder.getId().intValue());
        }
    }
}
