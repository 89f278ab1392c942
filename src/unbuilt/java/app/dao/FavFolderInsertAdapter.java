package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

public final class FavFolderInsertAdapter extends l2.i_2 {
    public FavFolderInsertAdapter(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `fav_folder_table` (`id`,`folder_name`,`priority`) VALUES (?,?,?)";
    }

    @Override
    public final void d(p2.e_2 statement, Object entity) {
        FavFolder favFolder = (FavFolder) entity;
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
    }
}
