/*
 * Callable over the DictionaryDaoImpl's database that reads a single JalnoNexToday. It reads the
 * same four columns as JalnoNexTodayAllQuery but returns one object or null. This object keeps the
 * RoomSQLiteQuery until finalize releases it.
 */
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
    public final androidx.room.RoomSQLiteQuery statement;

    public JalnoNexTodayByWordQuery(DictionaryDaoImpl dictionaryDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        JalnoNexToday jalnoNexToday;
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.statement, false);
        try {
            // The four indexes are looked up before moving the cursor, so a missing column throws
            // even when the result has no rows.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int definitionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "definition");
            int dateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // moveToFirst returns false on an empty result. No matching row then gives null rather
            // than an exception, and callers must handle that null.
            if (cursor.moveToFirst()) {
                // isNull is checked for each column, because getInt would turn a NULL id into 0.
                jalnoNexToday = new JalnoNexToday(cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn)), cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn), cursor.isNull(definitionColumn) ? null : cursor.getString(definitionColumn), cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn));
            } else {
                jalnoNexToday = null;
            }
            return jalnoNexToday;
        } finally {
            // The cursor is closed in finally on both the found and the not-found paths.
            cursor.close();
        }
    }
}
