/*
 * Executes the id query that WordDaoImpl.getWordIds builds and binds, and returns the rows in
 * cursor order as the result its continuation resumes with.
 */
package app.dictionary;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.DBUtil;

import androidx.room.RoomSQLiteQuery;

/** Reads the first column of every row as a nullable integer. */
public final class IdListCallable implements Callable {
    public final WordDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public IdListCallable(WordDaoImpl wordDaoImpl, RoomSQLiteQuery sqlStatement) {
        this.dao = wordDaoImpl;
        this.statement = sqlStatement;
    }

    @Override
    public List<Integer> call() throws Exception {

        Cursor query = DBUtil.query(dao.database, statement, false);
        try {
            // Sized to the row count so the list never grows while it fills.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.isNull(0) ? null : query.getInt(0));
            }
            return arrayList;
        } finally {
            query.close();
            // The pooled statement goes back to Room here, so an instance can be called only once.
            statement.release();
        }
    }
}
