/*
 * Room insertion adapter that writes a RecentLanguageUsedList into language_used_table. bind fills
 * the eight placeholders from the entity, turning the Boolean language_downloadable into an
 * integer. RecentLanguagesQuery reads the same columns back and reverses that conversion.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;

public final class RecentLanguageInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public RecentLanguageInsertAdapter(DictionaryDatabase dictionaryDatabase) {
        super(dictionaryDatabase);
    }

    @Override
    public final String createQuery() {
        // Placeholders 1 to 8 follow the column order listed here. INSERT OR REPLACE overwrites a
        // row that has the same id.
        return "INSERT OR REPLACE INTO `language_used_table` (`id`,`country_name`,`country_code`,`language_code`,`country_flag`,`language_downloadable`,`language_is_downloaded`,`country_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        Integer downloadableValue;
        RecentLanguageUsedList recentLanguageUsedList = (RecentLanguageUsedList) entity;
        if (recentLanguageUsedList.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, recentLanguageUsedList.getId().intValue());
        }
        if (recentLanguageUsedList.getCountryName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, recentLanguageUsedList.getCountryName());
        }
        if (recentLanguageUsedList.getCountryCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, recentLanguageUsedList.getCountryCode());
        }
        if (recentLanguageUsedList.getLanguageCode() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, recentLanguageUsedList.getLanguageCode());
        }
        if (recentLanguageUsedList.getCountryFlag() == null) {
            statement.bindNull(5);
        } else {
            // country_flag is bound as an integer, not as text.
            statement.bindLong(5, recentLanguageUsedList.getCountryFlag().intValue());
        }
        Boolean languageDownloadable = recentLanguageUsedList.getLanguageDownloadable();
        Integer countryId = null;
        // booleans are stored as 0/1 integers
        if (languageDownloadable == null) {
            downloadableValue = null;
        } else {
            // true is stored as 1 and false as 0. A null Boolean stays NULL instead of becoming
            // false, and RecentLanguagesQuery reads that back as null.
            downloadableValue = Integer.valueOf(languageDownloadable.booleanValue() ? 1 : 0);
        }
        if (downloadableValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, downloadableValue.intValue());
        }
        if (recentLanguageUsedList.getLanguageIsDownloaded() == null) {
            statement.bindNull(7);
        } else {
            // language_is_downloaded is already an Integer, so it is bound directly with no
            // Boolean conversion, unlike language_downloadable.
            statement.bindLong(7, recentLanguageUsedList.getLanguageIsDownloaded().intValue());
        }
        if (recentLanguageUsedList.getCountry_id() == null) {
            statement.bindNull(8);
        } else {
            // countryId is set only when country_id is present. It is a boxed copy of
            // getCountry_id, and its value is bound at position 8.
            countryId = Integer.valueOf(recentLanguageUsedList.getCountry_id().intValue());
            statement.bindLong(8, countryId.intValue());
        }
    }
}
