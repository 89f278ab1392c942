/*
 * Callable that runs a prepared Room query against the DictionaryDaoImpl's database and returns
 * one FavWord per row. It reads id, word, translation, fav_folder_id and the integer fav_chk flag.
 * This object keeps the RoomSQLiteQuery until finalize releases it.
 */
package app.dao;

import android.database.Cursor;

import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FavWordsByFolderQuery implements Callable {
    public final DictionaryDaoImpl database;
    public final androidx.room.RoomSQLiteQuery statement;

    public FavWordsByFolderQuery(DictionaryDaoImpl dictionaryDaoImpl, androidx.room.RoomSQLiteQuery query) {
        this.database = dictionaryDaoImpl;
        this.statement = query;
    }

    @Override
    public final void finalize() {
        this.statement.release();
    }

    @Override
    public final Object call() {
        // false tells DBUtil not to copy the cursor before handing it back.
        Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.statement, false);
        try {
            int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int wordColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "word");
            int translationColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "translation");
            int folderIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fav_folder_id");
            // All five column indexes are found by name before the loop. A missing column makes
            // getColumnIndexOrThrow throw before any row is read.
            int favCheckColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "fav_chk");
            ArrayList favWords = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // favChecked starts as null for each row and stays null when fav_chk is SQL NULL.
                Boolean favChecked = null;
                Integer id = cursor.isNull(idColumn) ? null : Integer.valueOf(cursor.getInt(idColumn));
                String word = cursor.isNull(wordColumn) ? null : cursor.getString(wordColumn);
                String translation = cursor.isNull(translationColumn) ? null : cursor.getString(translationColumn);
                // fav_folder_id keeps null when the column is NULL instead of becoming folder 0.
                Integer folderId = cursor.isNull(folderIdColumn) ? null : Integer.valueOf(cursor.getInt(folderIdColumn));
                Integer favCheckValue = cursor.isNull(favCheckColumn) ? null : Integer.valueOf(cursor.getInt(favCheckColumn));
                if (favCheckValue != null) {
                    // fav_chk is stored as an integer. Any non-zero value reads as true, so 1 and
                    // 2 both give true and 0 gives false.
                    favChecked = Boolean.valueOf(favCheckValue.intValue() != 0);
                }
                favWords.add(new FavWord(id, word, translation, folderId, favChecked));
            }
            return favWords;
        } finally {
            // The cursor is closed in finally, so it is freed even when mapping throws.
            cursor.close();
        }
    }
}
