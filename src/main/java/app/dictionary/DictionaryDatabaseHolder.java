package app.dictionary;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

import lg.j_2;

/**
 * Holds the dynamic dictionary database so that callers reach its DAO through one final field.
 */
public final class DictionaryDatabaseHolder {

    public final DictionaryDynamicDatabase database;

    public DictionaryDatabaseHolder(DictionaryDynamicDatabase dictionaryDatabase) {
        j_2.f("dictionaryDatabase", dictionaryDatabase);
        this.database = dictionaryDatabase;
    }
}
