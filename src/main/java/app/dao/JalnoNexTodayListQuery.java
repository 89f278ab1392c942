/*
 * Executes a Room statement against the DictionaryDaoImpl's database and builds JalnoNexToday
 * objects from the id, word, definition and date columns. The statement outlives each call() and
 * is released only in finalize().
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a JalnoNexToday, keeping cursor order.
 */
public final class JalnoNexTodayListQuery implements Callable {
   /**
    * Query with bound arguments, run again by each call().
    */
   public final androidx.room.RoomSQLiteQuery __statement;
   public final DictionaryDaoImpl dao;

   public JalnoNexTodayListQuery(DictionaryDaoImpl dao, androidx.room.RoomSQLiteQuery statement) {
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

      ArrayList<JalnoNexToday> list;
      try {
         // All four indexes are resolved before the loop, so a missing column throws before any
         // object is built.
         int idIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int wordIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "word");
         int definitionIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "definition");
         int dateIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
         // Pre-sized to the row count; no rows gives an empty list.
         list = new ArrayList<>(cursor.getCount());
         while (cursor.moveToNext()) {
            Integer id;
            // A NULL column becomes null in the entity rather than a default value.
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

            String definition;
            if (cursor.isNull(definitionIndex)) {
               definition = null;
            } else {
               definition = cursor.getString(definitionIndex);
            }

            String date;
            if (cursor.isNull(dateIndex)) {
               date = null;
            } else {
               date = cursor.getString(dateIndex);
            }

            list.add(new JalnoNexToday(id, word, definition, date));
         }
      } finally {
         // Runs even when a lookup or constructor throws, so the cursor is closed on every path.
         cursor.close();
      }

      return list;
   }
}
