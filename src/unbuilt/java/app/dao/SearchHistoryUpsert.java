package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

/**
 * Binds a WordSearchHistory to an INSERT OR REPLACE over all eight columns; a matching id replaces
 * the whole row.
 */
public final class SearchHistoryUpsert extends l2.i_2 {
    public SearchHistoryUpsert(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        // Column order here fixes the bind indexes 1 to 8 used below.
        return "INSERT OR REPLACE INTO `word_search_history` (`id`,`word`,`translation`,`fromLang`,`toLang`,`date`,`item_chk`,`delete_status`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(p2.e_2 statement, Object obj) {
        WordSearchHistory wordSearchHistory = (WordSearchHistory) obj;
        if (wordSearchHistory.getId() == null) {
            statement.E(1);
        } else {
            statement.a0(1, wordSearchHistory.getId().intValue());
        }
        if (wordSearchHistory.getWord() == null) {
            statement.E(2);
        } else {
            statement.i0(wordSearchHistory.getWord(), 2);
        }
        if (wordSearchHistory.getTranslation() == null) {
            statement.E(3);
        } else {
            statement.i0(wordSearchHistory.getTranslation(), 3);
        }
        if (wordSearchHistory.getFromLang() == null) {
            statement.E(4);
        } else {
            statement.i0(wordSearchHistory.getFromLang(), 4);
        }
        if (wordSearchHistory.getToLang() == null) {
            statement.E(5);
        } else {
            statement.i0(wordSearchHistory.getToLang(), 5);
        }
        // The date is bound as text, so it is stored and compared as a string.
        if (wordSearchHistory.getDate() == null) {
            statement.E(6);
        } else {
            statement.i0(wordSearchHistory.getDate(), 6);
        }
        // the boolean flag is stored as 0/1
        Integer itemChk = null;
        // A null item check flag is bound as NULL, not as 0; true becomes 1 and false becomes 0.
        if (wordSearchHistory.getItemChk() != null) {
            itemChk = Integer.valueOf(wordSearchHistory.getItemChk().booleanValue() ? 1 : 0);
        }
        if (itemChk == null) {
            statement.E(7);
        } else {
            statement.a0(7, itemChk.intValue());
        }
        // delete_status is an integer kept as given, with no 0/1 conversion.
        if (wordSearchHistory.getDeleteStatus() == null) {
            statement.E(8);
        } else {
            statement.a0(8, wordSearchHistory.getDeleteStatus().intValue());
        }
    }
}
