package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

/**
 * Deletes every word in the bound folder id.
 */
public final class FavWordDeleteByFolder extends l2.w_2 {
    public FavWordDeleteByFolder(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM fav_word_table WHERE fav_folder_id = ?";
    }
}
