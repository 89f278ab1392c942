package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

/**
 * Binds a JalnoNexToday to an insert that replaces any existing row that has the same key.
 */
public final class JalnoNexTodayInsertAdapter extends l2.i_2 {
   public JalnoNexTodayInsertAdapter(DictionaryDatabase database) {
      super(database);
   }

   @Override
   public final String b() {
      return "INSERT OR REPLACE INTO `word_learn_today` (`id`,`word`,`definition`,`date`) VALUES (?,?,?,?)";
   }

   @Override
   public final void d(p2.e_2 statement, Object entity) {
      JalnoNexToday today = (JalnoNexToday) entity;
      if (today.getId() == null) {
         // Binding positions 1 to 4 follow the column order in the SQL text, so changing one means
         // changing the other.
         statement.E(1);
      } else {
         statement.a0(1, today.getId().intValue());
      }

      if (today.getWord() == null) {
         statement.E(2);
      } else {
         statement.i0(today.getWord(), 2);
      }

      if (today.getDefinition() == null) {
         statement.E(3);
      } else {
         statement.i0(today.getDefinition(), 3);
      }

      if (today.getDate() == null) {
         statement.E(4);
      } else {
         statement.i0(today.getDate(), 4);
      }
   }
}
