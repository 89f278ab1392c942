package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.CountryData;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps each row of the query to a CountryData, in cursor order, using the same column mapping as
 * CountryDataListQuery.
 */
public final class CountryDataListQueryAlt implements Callable {
   public final l2.s_2 __statement;
   public final DictionaryDaoImpl dao;

   public CountryDataListQueryAlt(DictionaryDaoImpl dao, l2.s_2 statement) {
      this.dao = dao;
      this.__statement = statement;
   }

   // Releases the query once this loader is collected.
   @Override
   public final void finalize() {
      this.__statement.p();
   }

   @Override
   public final Object call() {
      // The cursor is opened outside the try, so a failed open leaves nothing to close.
      Cursor cursor = n2.c_2.b(this.dao.__db, this.__statement, false);

      ArrayList<CountryData> list;
      try {
         int idIndex = n2.b_2.b(cursor, "id");
         int nameIndex = n2.b_2.b(cursor, "name");
         int flagIndex = n2.b_2.b(cursor, "flag");
         int languageCodeIndex = n2.b_2.b(cursor, "language_code");
         int countryCodeIndex = n2.b_2.b(cursor, "country_code");
         int downloadableIndex = n2.b_2.b(cursor, "downloadable");
         int downloadedIndex = n2.b_2.b(cursor, "language_is_downloaded");
         int downloadingTimeIndex = n2.b_2.b(cursor, "downloading_time");
         // The list is presized to the row count; an empty result gives an empty list.
         list = new ArrayList<>(cursor.getCount());
         // moveToNext starts before the first row, so the first row is included.
         while (cursor.moveToNext()) {
            Integer id;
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
               // 0 maps to false and any other value to true; NULL remains null.
               downloadable = downloadableValue != 0;
            }

            // The downloaded column is kept as an Integer rather than converted to a boolean.
            Integer downloaded;
            if (cursor.isNull(downloadedIndex)) {
               downloaded = null;
            } else {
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
         // Closing in finally releases the cursor even if mapping throws.
         cursor.close();
      }

      return list;
   }
}
