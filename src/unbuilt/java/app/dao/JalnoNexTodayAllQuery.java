package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every row of the bound statement into a list of JalnoNexToday, one per row. A column
 * holding SQL NULL becomes a null field, not 0 or an empty string.
 */
public final class JalnoNexTodayAllQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final l2.s_2 statement;

    public JalnoNexTodayAllQuery(DictionaryDaoImpl dictionaryDaoImpl, l2.s_2 query) {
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
            int wordColumn = n2.b_2.b(cursor, "word");
            int definitionColumn = n2.b_2.b(cursor, "definition");
            int dateColumn = n2.b_2.b(cursor, "date");
            // The list is presized to the row count. An empty result gives an empty list, never
            // null.
            ArrayList words = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                String word = cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn);
                String definition = cursor.isNull(definitionColumn) ? null : cursor.getString(definitionColumn);
                String date = cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn);
                words.add(new JalnoNexToday(id, word, definition, date));
            }
            return words;
        } finally {
            // Closed in finally so the cursor is released even when a column read throws.
            cursor.close();
        }
    }
}
