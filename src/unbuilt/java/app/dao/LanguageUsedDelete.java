package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

/**
 * Deletes one recent language row by id.
 */
public final class LanguageUsedDelete extends l2.w_2 {
    public LanguageUsedDelete(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String b() {
        return "DELETE FROM language_used_table WHERE id = ?";
    }
}
