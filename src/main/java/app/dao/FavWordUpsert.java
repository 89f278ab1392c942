/*
 * Saves a FavWord through Room's insertion adapter: bind fills the five placeholders in column
 * order, and then the adapter runs the INSERT. Because of OR REPLACE, a row that clashes with an
 * existing key is deleted and the new one is written, so the same call both adds and overwrites.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

public final class FavWordUpsert extends androidx.room.EntityInsertionAdapter {
    public FavWordUpsert(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `fav_word_table` (`id`,`word`,`translation`,`fav_folder_id`,`fav_chk`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        FavWord favWord = (FavWord) obj;
        // Positions 1 to 4 follow the column list, and a null field is bound as SQL NULL.
        if (favWord.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, favWord.getId().intValue());
        }
        if (favWord.getWord() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, favWord.getWord());
        }
        if (favWord.getTranslation() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, favWord.getTranslation());
        }
        if (favWord.getFavFolderId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, favWord.getFavFolderId().intValue());
        }
        // the boolean flag is stored as 0/1
        Integer favChk = null;
        // A null flag stays NULL, so the column keeps three states: true gives 1, false gives 0,
        // and missing gives NULL.
        if (favWord.getFavChk() != null) {
            favChk = favWord.getFavChk().booleanValue() ? 1 : 0;
        }
        if (favChk == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, favChk.intValue());
        }
    }
}
