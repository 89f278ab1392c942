/*
 * Runs a Room statement on the DictionaryDaoImpl's database and maps at most one row, the first,
 * to a WordSearchHistory. If the result is empty, call() returns null, and any rows after the
 * first are never read. The statement stays held across calls and is released only in finalize().
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.concurrent.Callable;

public final class WordSearchHistoryLoader implements Callable {
   /**
    * Query with bound arguments, reused by each call().
    */
   public final androidx.room.RoomSQLiteQuery __statement;
   /**
    * Source of the __db the statement runs on.
    */
   public final DictionaryDaoImpl dao;

   public WordSearchHistoryLoader(DictionaryDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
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

      WordSearchHistory result;
      try {
         // Indexes are resolved even when the result has no rows, so a missing column throws
         // IllegalArgumentException instead of yielding null.
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int wordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "word");
         int translationIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "translation");
         int fromLangIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fromLang");
         int toLangIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "toLang");
         int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
         int itemCheckedIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "item_chk");
         int deleteStatusIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "delete_status");
         // moveToFirst returns false on an empty cursor, which sends control to the null result;
         // with three rows only the first is mapped.
         if (cursor.moveToFirst()) {
            Integer id;
            // Each column is checked with isNull first so NULL reaches the entity as null.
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
               // Stored as an integer: 0 gives false, any other value gives true, and NULL gives
               // null.
               itemChecked = itemCheckedValue != 0;
            }

            Integer deleteStatus;
            if (cursor.isNull(deleteStatusIndex)) {
               deleteStatus = null;
            } else {
               // delete_status keeps its raw Integer value.
               deleteStatus = cursor.getInt(deleteStatusIndex);
            }

            result = new WordSearchHistory(id, word, translation, fromLang, toLang, date, itemChecked, deleteStatus);
         } else {
            // Callers must handle null for a query that matched nothing.
            result = null;
         }
      } finally {
         // Closed in finally so a throw during mapping does not leave the cursor open.
         cursor.close();
      }

      return result;
   }
}
