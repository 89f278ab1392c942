/*
 * Callable that runs a prepared Room query against the DictionaryDaoImpl's database and returns
 * one FavFolder per row. This object keeps the RoomSQLiteQuery until finalize releases it.
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavFoldersQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final androidx.room.RoomSQLiteQuery statement;

    public FavFoldersQuery(DictionaryDaoImpl dictionaryDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    /**
     * The query goes back to Room's pool only when this Callable is finalized, not after call.
     */
    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.statement, false);
        try {
            // getColumnIndexOrThrow throws if id, folder_name or priority is missing from the
            // result, so the query must select all three.
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int folderNameColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "folder_name");
            int priorityColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "priority");
            ArrayList folders = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Each column is checked with isNull before it is read, because getInt would turn
                // a NULL id or priority into 0.
                folders.add(new FavFolder(cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn)), cursor.isNull(folderNameColumn) ? null : cursor.getString(folderNameColumn), cursor.isNull(priorityColumn) ? null : Integer.valueOf(cursor.getInt(priorityColumn))));
            }
            return folders;
        } finally {
            // Closing in finally frees the cursor even if a row fails to map.
            cursor.close();
        }
    }
}
