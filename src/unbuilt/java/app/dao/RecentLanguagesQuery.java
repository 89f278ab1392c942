package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row to a RecentLanguageUsedList. All eight columns are nullable, and SQL NULL becomes
 * null rather than 0 or false.
 */
public final class RecentLanguagesQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final l2.s_2 statement;

    public RecentLanguagesQuery(DictionaryDaoImpl dictionaryDaoImpl, l2.s_2 query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.p();
    }

    @Override
    public final Object call() {
        Cursor cursor = n2.c_2.b(this.database.database, this.statement, false);
        try {
            int idColumn = n2.b_2.b(cursor, "id");
            int countryNameColumn = n2.b_2.b(cursor, "country_name");
            int countryCodeColumn = n2.b_2.b(cursor, "country_code");
            int languageCodeColumn = n2.b_2.b(cursor, "language_code");
            int countryFlagColumn = n2.b_2.b(cursor, "country_flag");
            int downloadableColumn = n2.b_2.b(cursor, "language_downloadable");
            int downloadedColumn = n2.b_2.b(cursor, "language_is_downloaded");
            int countryIdColumn = n2.b_2.b(cursor, "country_id");
            ArrayList languages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Reset on every row so a value from the previous row never carries into a row
                // whose column is NULL.
                Boolean downloadable = null;
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                String countryName = cursor.isNull(countryNameColumn) ? null : cursor.getString(countryNameColumn);
                String countryCode = cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn);
                String languageCode = cursor.isNull(languageCodeColumn) ? null : cursor.getString(languageCodeColumn);
                Integer countryFlag = cursor.isNull(countryFlagColumn) ? null : Integer.valueOf(cursor.getInt(countryFlagColumn));
                // language_downloadable is held as an integer. Any nonzero value reads as true and
                // 0 as false, while NULL stays null. For example, 1 gives TRUE and 2 also gives
                // TRUE.
                Integer downloadableValue = cursor.isNull(downloadableColumn) ? null : Integer.valueOf(cursor.getInt(downloadableColumn));
                if (downloadableValue == null) {
                    downloadable = null;
                } else {
                    downloadable = Boolean.valueOf(downloadableValue.intValue() != 0);
                }
                // Unlike language_downloadable, language_is_downloaded is passed on as an Integer
                // and is not turned into a Boolean.
                languages.add(new RecentLanguageUsedList(id, countryName, countryCode, languageCode, countryFlag, downloadable, cursor.isNull(downloadedColumn) ? null : Integer.valueOf(cursor.getInt(downloadedColumn)), cursor.isNull(countryIdColumn) ? null : Integer.valueOf(cursor.getInt(countryIdColumn))));
            }
            return languages;
        } finally {
            cursor.close();
        }
    }
}
