/*
 * Gives Room a shared UPDATE statement that WordDaoImpl acquires, binds and releases to set the
 * fav column of the rows holding a given word.
 */
package app.dictionary;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

import androidx.room.SharedSQLiteStatement;

public final class FavoriteUpdateQuery extends SharedSQLiteStatement {
    public FavoriteUpdateQuery(DictionaryDynamicDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder 1 takes the fav value and placeholder 2 the word, so callers must bind in
        // that order.
        return "UPDATE all_words_content SET fav = ?  WHERE c1word_value = ?";
    }
}
