/*
 * Callable that runs a prepared Room query against the DictionaryDaoImpl's database and turns each
 * result row into a Conversation. This object keeps the RoomSQLiteQuery for its whole life: call
 * only reads it, and finalize releases it. Because call never releases the query, the same
 * Callable can run its query more than once.
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.Conversation;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ConversationsQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final androidx.room.RoomSQLiteQuery statement;

    public ConversationsQuery(DictionaryDaoImpl dictionaryDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    /**
     * Hands the RoomSQLiteQuery back to Room only when the garbage collector finalizes this
     * Callable, not after each call.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // The false argument tells DBUtil not to copy the cursor before returning it.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.statement, false);
        try {
            // Each column index is looked up by name once, before the loop. getColumnIndexOrThrow
            // throws if any of the six columns is missing from the result, so the query must
            // select all of them.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int messageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "message");
            int positionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "position");
            int translationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "translation");
            int fromLanguageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "from_language");
            int toLanguageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "to_language");
            // getCount sets the list's starting size. An empty result gives an empty list, never
            // null.
            ArrayList conversations = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull is checked first because getInt returns 0 for NULL. Without the check, a
                // missing id would look the same as a real id of 0.
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                String message = cursor.isNull(messageColumn) ? null : cursor.getString(messageColumn);
                String position = cursor.isNull(positionColumn) ? null : cursor.getString(positionColumn);
                String translation = cursor.isNull(translationColumn) ? null : cursor.getString(translationColumn);
                String fromLanguage = cursor.isNull(fromLanguageColumn) ? null : cursor.getString(fromLanguageColumn);
                String toLanguage = cursor.isNull(toLanguageColumn) ? null : cursor.getString(toLanguageColumn);
                conversations.add(new Conversation(id, message, position, translation, fromLanguage, toLanguage));
            }
            return conversations;
        } finally {
            // The cursor is closed in finally, so it is freed even when a column lookup throws.
            cursor.close();
        }
    }
}
