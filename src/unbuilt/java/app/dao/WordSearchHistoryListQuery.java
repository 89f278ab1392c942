package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Maps every row of the query to a WordSearchHistory, in the order the cursor returns them.
 */
public final class WordSearchHistoryListQuery implements Callable {
   public final l2.s_2 __statement;
   public final DictionaryDaoImpl dao;

   public WordSearchHistoryListQuery(DictionaryDaoImpl dao, l2.s_2 statement) {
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
      Cursor cursor = n2.c_2.b(this.dao.__db, this.__statement, false);

      ArrayList<WordSearchHistory> list;
      try {
         int idIndex = n2.b_2.b(cursor, "id");
         int wordIndex = n2.b_2.b(cursor, "word");
         int translationIndex = n2.b_2.b(cursor, "translation");
         int fromLangIndex = n2.b_2.b(cursor, "fromLang");
         int toLangIndex = n2.b_2.b(cursor, "toLang");
         int dateIndex = n2.b_2.b(cursor, "date");
         int itemCheckedIndex = n2.b_2.b(cursor, "item_chk");
         int deleteStatusIndex = n2.b_2.b(cursor, "delete_status");
         // The list is sized to the row count up front; an empty result gives an empty list, never
         // null.
         list = new ArrayList<>(cursor.getCount());
         // moveToNext starts before the first row, so every row is visited, the first one
         // included.
         while (cursor.moveToNext()) {
            Integer id;
            // Each column is checked with isNull first, so a SQL NULL becomes a Java null instead
            // of 0.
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
               // A nonzero value means checked, 0 means unchecked, and NULL stays null.
               itemChecked = itemCheckedValue != 0;
            }

            Integer deleteStatus;
            if (cursor.isNull(deleteStatusIndex)) {
               deleteStatus = null;
            } else {
               deleteStatus = cursor.getInt(deleteStatusIndex);
            }

            list.add(new WordSearchHistory(id, word, translation, fromLang, toLang, date, itemChecked, deleteStatus));
         }
      } finally {
         // Closing in finally releases the cursor even if mapping a row throws.
         cursor.close();
      }

      return list;
   }
}
