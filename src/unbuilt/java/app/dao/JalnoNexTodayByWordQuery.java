package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;

import java.util.concurrent.Callable;

/**
 * Returns at most one JalnoNexToday, built from the first row of the bound statement. Any further
 * rows are ignored.
 */
public final class JalnoNexTodayByWordQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final l2.s_2 statement;

    public JalnoNexTodayByWordQuery(DictionaryDaoImpl dictionaryDaoImpl, l2.s_2 query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.p();
    }

    @Override
    public final Object call() {
        JalnoNexToday jalnoNexToday;
        Cursor cursor = n2.c_2.b(this.database.database, this.statement, false);
        try {
            int idColumn = n2.b_2.b(cursor, "id");
            int wordColumn = n2.b_2.b(cursor, "word");
            int definitionColumn = n2.b_2.b(cursor, "definition");
            int dateColumn = n2.b_2.b(cursor, "date");
            // moveToFirst is false on an empty cursor, and that is the only path to the null
            // result.
            if (cursor.moveToFirst()) {
                jalnoNexToday = new JalnoNexToday(cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn)), cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn), cursor.isNull(definitionColumn) ? null : cursor.getString(definitionColumn), cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn));
            } else {
                jalnoNexToday = null;
            }
            return jalnoNexToday;
        } finally {
            // Closed in finally so an exception while reading still releases the cursor.
            cursor.close();
        }
    }
}
