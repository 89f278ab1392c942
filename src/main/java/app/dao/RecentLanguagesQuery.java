/*
 * Callable that runs a prepared Room query against the DictionaryDaoImpl's database and rebuilds
 * each row as a RecentLanguageUsedList. It reads the eight columns written by
 * RecentLanguageInsertAdapter and turns the integer language_downloadable back into a Boolean.
 * This object keeps the RoomSQLiteQuery until finalize releases it.
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class RecentLanguagesQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final androidx.room.RoomSQLiteQuery statement;

    public RecentLanguagesQuery(DictionaryDaoImpl dictionaryDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        // Releases the query to Room only when this Callable is finalized, so call can be
        // repeated.
        this.statement.release();
    }

    @Override
    public final Object call() {
        // false tells DBUtil not to copy the cursor before returning it.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.statement, false);
        try {
            // All eight column indexes are looked up before the loop. getColumnIndexOrThrow throws
            // if the query leaves any of them out.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int countryNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country_name");
            int countryCodeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
            int languageCodeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
            int countryFlagColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country_flag");
            int downloadableColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language_downloadable");
            int downloadedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language_is_downloaded");
            int countryIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country_id");
            // An empty result gives an empty list, never null.
            ArrayList languages = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Boolean downloadable = null;
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                String countryName = cursor.isNull(countryNameColumn) ? null : cursor.getString(countryNameColumn);
                String countryCode = cursor.isNull(countryCodeColumn) ? null : cursor.getString(countryCodeColumn);
                String languageCode = cursor.isNull(languageCodeColumn) ? null : cursor.getString(languageCodeColumn);
                Integer countryFlag = cursor.isNull(countryFlagColumn) ? null : Integer.valueOf(cursor.getInt(countryFlagColumn));
                // language_downloadable is read as an Integer first, so a NULL column can stay
                // null instead of becoming false.
                Integer downloadableValue = cursor.isNull(downloadableColumn) ? null : Integer.valueOf(cursor.getInt(downloadableColumn));
                if (downloadableValue == null) {
                    downloadable = null;
                } else {
                    // This reverses the insert adapter's 0/1 encoding: 0 reads as false, and any
                    // other value, such as 1, reads as true.
                    downloadable = Boolean.valueOf(downloadableValue.intValue() != 0);
                }
                // language_is_downloaded and country_id stay plain Integers, and each one keeps
                // null when its column is NULL.
                languages.add(new RecentLanguageUsedList(id, countryName, countryCode, languageCode, countryFlag, downloadable, cursor.isNull(downloadedColumn) ? null : Integer.valueOf(cursor.getInt(downloadedColumn)), cursor.isNull(countryIdColumn) ? null : Integer.valueOf(cursor.getInt(countryIdColumn))));
            }
            return languages;
        } finally {
            // Closing in finally frees the cursor even when a row fails to map.
            cursor.close();
        }
    }
}
