/*
 * Holds one reusable Room statement that sets a country_data row's downloaded flag and download
 * time, binding flag, time, then id.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class CountryDataUpdate extends androidx.room.SharedSQLiteStatement {
    public CountryDataUpdate(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE country_data SET language_is_downloaded = ? , downloading_time = ? WHERE id = ?";
    }
}
