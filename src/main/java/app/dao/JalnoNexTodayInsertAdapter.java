/*
 * Supplies Room with the SQL and the argument binding for writing a JalnoNexToday into
 * word_learn_today.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

/**
 * Binds a JalnoNexToday to an insert that replaces any existing row that has the same key.
 */
public final class JalnoNexTodayInsertAdapter extends androidx.room.EntityInsertionAdapter {
   public JalnoNexTodayInsertAdapter(DictionaryDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // The four placeholders are numbered 1 to 4 in column order, and bind() must use the same
      // numbers.
      return "INSERT OR REPLACE INTO `word_learn_today` (`id`,`word`,`definition`,`date`) VALUES (?,?,?,?)";
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
      // An entity of any other type fails here with ClassCastException.
      JalnoNexToday today = (JalnoNexToday) entity;
      if (today.getId() == null) {
         statement.bindNull(1);
      } else {
         // The Integer id is bound as a long. Any null field, id included, is bound as SQL NULL
         // rather than skipped.
         statement.bindLong(1, today.getId().intValue());
      }

      if (today.getWord() == null) {
         statement.bindNull(2);
      } else {
         statement.bindString(2, today.getWord());
      }

      if (today.getDefinition() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, today.getDefinition());
      }

      if (today.getDate() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, today.getDate());
      }
   }
}
