package app.dictionary;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

import l2.w_2;

/**
 * Supplies the favorite-update SQL. Its placeholder order must match the binding in
 * updateFavorite.
 */
public final class FavoriteUpdateQuery extends w_2 {
    public FavoriteUpdateQuery(DictionaryDynamicDatabase database) {
        super(database);
    }

    @Override
    public String b() {
        // Every row whose word equals the second parameter is updated, not just the first.
        return "UPDATE all_words_content SET fav = ?  WHERE c1word_value = ?";
    }
}
