package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

/**
 * Binds a FavWord to an INSERT OR REPLACE, so a row with the same id is overwritten rather than
 * rejected.
 */
public final class FavWordUpsert extends l2.i_2 {
    public FavWordUpsert(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        // Column order here fixes the bind indexes 1 to 5 used below.
        return "INSERT OR REPLACE INTO `fav_word_table` (`id`,`word`,`translation`,`fav_folder_id`,`fav_chk`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void d(p2.e_2 statement, Object obj) {
        FavWord favWord = (FavWord) obj;
        // A null id binds NULL, letting the database assign the key.
        if (favWord.getId() == null) {
            statement.E(1);
        } else {
            statement.a0(1, favWord.getId().intValue());
        }
        if (favWord.getWord() == null) {
            statement.E(2);
        } else {
            statement.i0(favWord.getWord(), 2);
        }
        if (favWord.getTranslation() == null) {
            statement.E(3);
        } else {
            statement.i0(favWord.getTranslation(), 3);
        }
        if (favWord.getFavFolderId() == null) {
            statement.E(4);
        } else {
            statement.a0(4, favWord.getFavFolderId().intValue());
        }
        // the boolean flag is stored as 0/1
        Integer favChk = null;
        // A null flag stays null and is bound as NULL, not as 0.
        if (favWord.getFavChk() != null) {
            favChk = favWord.getFavChk().booleanValue() ? 1 : 0;
        }
        if (favChk == null) {
            statement.E(5);
        } else {
            statement.a0(5, favChk.intValue());
        }
    }
}
