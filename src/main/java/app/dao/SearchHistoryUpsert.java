/*
 * Saves one WordSearchHistory row through Room's insertion adapter, which calls bind to fill eight
 * placeholders and then runs the INSERT. OR REPLACE lets a row that clashes with an existing key
 * be deleted and rewritten, so saving a search again can overwrite its earlier entry instead of
 * failing. Each nullable field maps to SQL NULL rather than failing when it is unboxed.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

public final class SearchHistoryUpsert extends androidx.room.EntityInsertionAdapter {
    public SearchHistoryUpsert(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        // There are eight columns, and bind fills them in this order at positions 1 to 8.
        return "INSERT OR REPLACE INTO `word_search_history` (`id`,`word`,`translation`,`fromLang`,`toLang`,`date`,`item_chk`,`delete_status`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object obj) {
        WordSearchHistory wordSearchHistory = (WordSearchHistory) obj;
        if (wordSearchHistory.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, wordSearchHistory.getId().intValue());
        }
        if (wordSearchHistory.getWord() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, wordSearchHistory.getWord());
        }
        if (wordSearchHistory.getTranslation() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, wordSearchHistory.getTranslation());
        }
        if (wordSearchHistory.getFromLang() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, wordSearchHistory.getFromLang());
        }
        if (wordSearchHistory.getToLang() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, wordSearchHistory.getToLang());
        }
        if (wordSearchHistory.getDate() == null) {
            statement.bindNull(6);
        } else {
            // The date is bound as the string the entity holds, with no conversion here.
            statement.bindString(6, wordSearchHistory.getDate());
        }
        // the boolean flag is stored as 0/1
        Integer itemChk = null;
        if (wordSearchHistory.getItemChk() != null) {
            // true gives 1 and false gives 0, while a null flag is left null and bound as NULL
            // below.
            itemChk = Integer.valueOf(wordSearchHistory.getItemChk().booleanValue() ? 1 : 0);
        }
        if (itemChk == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, itemChk.intValue());
        }
        if (wordSearchHistory.getDeleteStatus() == null) {
            statement.bindNull(8);
        } else {
            // delete_status is a number passed through as it is; unlike item_chk, it is not turned
            // from a boolean.
            statement.bindLong(8, wordSearchHistory.getDeleteStatus().intValue());
        }
    }
}
