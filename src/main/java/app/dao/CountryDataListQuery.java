/*
 * Runs a Room query on the database held by a DictionaryDaoImpl and returns every result row as a
 * CountryData in an ArrayList, in cursor order. call() can run the same statement again each time
 * it is invoked, and the statement is released only when the object is finalized. Column positions
 * are looked up by name once per call, before any row is read.
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.CountryData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CountryDataListQuery implements Callable {
   /**
    * Prepared query with its bound arguments; reused by every call() and released in finalize().
    */
   public final androidx.room.RoomSQLiteQuery __statement;
   /**
    * Source of __db, the database the statement runs against.
    */
   public final DictionaryDaoImpl dao;

   public CountryDataListQuery(DictionaryDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
      this.dao = dao;
      this.__statement = statement;
   }

   // Releases the query once this loader is collected.
   @Override
   public final void finalize() {
      this.__statement.release();
   }

   @Override
   public final Object call() {
      Cursor cursor = androidx.room.util.DBUtil.query(this.dao.__db, this.__statement, false);

      ArrayList<CountryData> list;
      try {
         // Every lookup happens before any row is read. A result set missing one of these eight
         // columns therefore throws IllegalArgumentException up front, and the finally block still
         // closes the cursor.
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int flagIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "flag");
         int languageCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language_code");
         int countryCodeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "country_code");
         int downloadableIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloadable");
         int downloadedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "language_is_downloaded");
         int downloadingTimeIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "downloading_time");
         // Sized to the row count so the list does not grow while filling; an empty result returns
         // an empty list, never null.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            Integer id;
            // The isNull checks keep a NULL column as null instead of relying on getInt or
            // getString for it.
            if (cursor.isNull(idIndex)) {
               id = null;
            } else {
               id = cursor.getInt(idIndex);
            }

            String name;
            if (cursor.isNull(nameIndex)) {
               name = null;
            } else {
               name = cursor.getString(nameIndex);
            }

            Integer flag;
            if (cursor.isNull(flagIndex)) {
               flag = null;
            } else {
               flag = cursor.getInt(flagIndex);
            }

            String languageCode;
            if (cursor.isNull(languageCodeIndex)) {
               languageCode = null;
            } else {
               languageCode = cursor.getString(languageCodeIndex);
            }

            String countryCode;
            if (cursor.isNull(countryCodeIndex)) {
               countryCode = null;
            } else {
               countryCode = cursor.getString(countryCodeIndex);
            }

            Integer downloadableValue;
            if (cursor.isNull(downloadableIndex)) {
               downloadableValue = null;
            } else {
               downloadableValue = cursor.getInt(downloadableIndex);
            }

            Boolean downloadable;
            if (downloadableValue == null) {
               downloadable = null;
            } else {
               // Stored as an integer: 0 maps to false, any other value such as 1 or 2 maps to
               // true, and NULL stays null.
               downloadable = downloadableValue != 0;
            }

            Integer downloaded;
            if (cursor.isNull(downloadedIndex)) {
               downloaded = null;
            } else {
               // language_is_downloaded stays the raw Integer, with no conversion to Boolean.
               downloaded = cursor.getInt(downloadedIndex);
            }

            Integer downloadingTime;
            if (cursor.isNull(downloadingTimeIndex)) {
               downloadingTime = null;
            } else {
               downloadingTime = cursor.getInt(downloadingTimeIndex);
            }

            list.add(new CountryData(id, name, flag, languageCode, countryCode, downloadable, downloaded, downloadingTime));
         }
      } finally {
         // Closed on every path, including a throw from the column lookups or the CountryData
         // constructor.
         cursor.close();
      }

      return list;
   }
}
