/*
 * Callable that runs a prepared RoomSQLiteQuery on the DictionaryDaoImpl's database. It builds its
 * JalnoNexToday objects from the id, word, definition and date columns. The query object belongs
 * to this Callable until finalize releases it, so call can be run more than once.
 */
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
    public final androidx.room.RoomSQLiteQuery statement;

    public JalnoNexTodayAllQuery(DictionaryDaoImpl dictionaryDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        // Hands the RoomSQLiteQuery back to Room when this object is finalized, not at the end of
        // call.
        this.statement.release();
    }

    @Override
    public final Object call() {
        // false tells DBUtil not to copy the cursor before returning it.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.statement, false);
        try {
            // If any of the four columns is missing, getColumnIndexOrThrow throws before a list is
            // built.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int definitionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "definition");
            // date is read as text, so the value keeps whatever format was stored. Nothing here
            // parses it.
            int dateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date");
            // An empty result gives an empty list, never null.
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
            // Closing in finally frees the cursor even when a column lookup throws.
            cursor.close();
        }
    }
}
