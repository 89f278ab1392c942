/*
 * Runs a Room statement on the DictionaryDaoImpl's database and returns every row as a
 * WordSearchHistory in an ArrayList, in cursor order. Each call() re-executes the held statement,
 * and the statement is released only in finalize(). Text columns pass through as strings, item_chk
 * becomes a Boolean and delete_status stays an Integer, with SQL NULL kept as null in every field.
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WordSearchHistoryListQuery implements Callable {
   /**
    * Prepared statement with its bound arguments, shared by every call().
    */
   public final androidx.room.RoomSQLiteQuery __statement;
   /**
    * Provides __db, the database the statement runs on.
    */
   public final DictionaryDaoImpl dao;

   public WordSearchHistoryListQuery(DictionaryDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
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

      ArrayList<WordSearchHistory> list;
      try {
         // The eight indexes are resolved before any row is read. A result lacking one of these
         // names, for example item_chk, throws IllegalArgumentException before the loop.
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int wordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "word");
         int translationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "translation");
         int fromLangIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromLang");
         int toLangIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "toLang");
         int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int itemCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "item_chk");
         int deleteStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "delete_status");
         // Capacity equals the row count; an empty result returns an empty list rather than null.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            Integer id;
            // isNull is checked first for each column so a NULL value reaches the entity as null.
            if (cursor.isNull(idIndex)) {
               id = null;
            } else {
               id = cursor.getInt(idIndex);
            }

            String word;
            if (cursor.isNull(wordIndex)) {
               word = null;
            } else {
               word = cursor.getString(wordIndex);
            }

            String translation;
            if (cursor.isNull(translationIndex)) {
               translation = null;
            } else {
               translation = cursor.getString(translationIndex);
            }

            String fromLang;
            if (cursor.isNull(fromLangIndex)) {
               fromLang = null;
            } else {
               fromLang = cursor.getString(fromLangIndex);
            }

            String toLang;
            if (cursor.isNull(toLangIndex)) {
               toLang = null;
            } else {
               toLang = cursor.getString(toLangIndex);
            }

            String date;
            if (cursor.isNull(dateIndex)) {
               date = null;
            } else {
               date = cursor.getString(dateIndex);
            }

            Integer itemCheckedValue;
            if (cursor.isNull(itemCheckedIndex)) {
               itemCheckedValue = null;
            } else {
               itemCheckedValue = cursor.getInt(itemCheckedIndex);
            }

            Boolean itemChecked;
            if (itemCheckedValue == null) {
               itemChecked = null;
            } else {
               // 0 becomes false and any non-zero value, 1 or -1 alike, becomes true; NULL stays
               // null rather than false.
               itemChecked = itemCheckedValue != 0;
            }

            Integer deleteStatus;
            if (cursor.isNull(deleteStatusIndex)) {
               deleteStatus = null;
            } else {
               // delete_status is passed on as the raw Integer.
               deleteStatus = cursor.getInt(deleteStatusIndex);
            }

            list.add(new WordSearchHistory(id, word, translation, fromLang, toLang, date, itemChecked, deleteStatus));
         }
      } finally {
         // Closed in finally, whether mapping finishes or throws.
         cursor.close();
      }

      return list;
   }
}
