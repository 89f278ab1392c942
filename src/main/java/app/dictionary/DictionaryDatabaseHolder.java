/*
 * Holds one dictionary database, checked non-null at construction, so the view model can reach its
 * DAO through the public database field.
 */
package app.dictionary;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class DictionaryDatabaseHolder {

    public final DictionaryDynamicDatabase database;

    public DictionaryDatabaseHolder(DictionaryDynamicDatabase dictionaryDatabase) {
        Intrinsics.checkNotNullParameter(dictionaryDatabase, "dictionaryDatabase");
        this.database = dictionaryDatabase;
    }
}
