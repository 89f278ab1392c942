/*
 * Implements the dictionary DAO over Room: each suspending method acquires a pooled
 * RoomSQLiteQuery, binds its arguments on the calling thread, then hands a Callable to
 * CoroutinesRoom.execute, which runs it off that thread and resumes the continuation with the
 * mapped result. Every Callable closes its cursor and releases its statement in a finally block,
 * so each acquired statement serves exactly one run. Id-list lookups expand one placeholder per
 * element, updateFavorite reuses the shared FavoriteUpdateQuery inside a write transaction, and
 * queryInt reads one integer synchronously.
 */
package app.dictionary;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class WordDaoImpl implements WordDao {
    /**
     * Used for every query here and for the explicit transaction calls in updateFavorite.
     */
    public final RoomDatabase database;
    /**
     * Created once per DAO; its acquire and release pair lets repeated favorite updates share one
     * statement object.
     */
    public final FavoriteUpdateQuery favoriteUpdateQuery;

    public WordDaoImpl(DictionaryDynamicDatabase database) {
        this.database = database;
        this.favoriteUpdateQuery = new FavoriteUpdateQuery(database);
    }

    @Override
    public Object getWordContent(String word, Continuation<? super AllWordContent> continuation) {
        // The 1 is the placeholder count and must equal the number of ? in the SQL.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM all_words_content WHERE c1word_value = ? ", 1);
        // A null word binds NULL, and = NULL is never true in SQL, so the lookup then yields null.
        if (word == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, word);
        }
        // false means no transaction is opened around this read.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<AllWordContent>() {
            @Override
            public AllWordContent call() throws Exception {
                Integer value;
                Integer value2;
                String string;
                Integer value3;
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    // Columns are found by name, so a renamed or missing column throws here
                    // instead of mapping the wrong data.
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(query, "docid");
                    int indexColumn2 = CursorUtil.getColumnIndexOrThrow(query, "c0_id");
                    int indexColumn3 = CursorUtil.getColumnIndexOrThrow(query, "c1word_value");
                    int indexColumn4 = CursorUtil.getColumnIndexOrThrow(query, "fav");
                    AllWordContent allWordContent = null;
                    // Only the first row is read; when no row matches, allWordContent stays null
                    // and that null is the result.
                    if (query.moveToFirst()) {
                        Integer valueOf = query.isNull(indexColumn) ? null : Integer.valueOf(query.getInt(indexColumn));
                        Integer valueOf2 = query.isNull(indexColumn2) ? null : Integer.valueOf(query.getInt(indexColumn2));
                        String string2 = query.isNull(indexColumn3) ? null : query.getString(indexColumn3);
                        // Both branches assign the same id and word values; they differ only in
                        // fav, which is null when that column is SQL NULL.
                        if (query.isNull(indexColumn4)) {
                            value3 = null;
                            value = valueOf;
                            value2 = valueOf2;
                            string = string2;
                        } else {
                            value2 = valueOf2;
                            string = string2;
                            value3 = Integer.valueOf(query.getInt(indexColumn4));
                            value = valueOf;
                        }
                        // Argument order is docid, c0_id, c1word_value, fav.
                        allWordContent = new AllWordContent(value, value2, string, value3);
                    }
                    return allWordContent;
                } finally {
                    // finally runs on success and on exceptions alike, so the cursor is closed and
                    // the pooled statement returned either way.
                    query.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object searchWords(String query, Continuation<? super List<AllWordContent>> continuation) {
        // ? || '%' turns the input into a prefix pattern, so 'app' finds 'apple' and 'apply'; at
        // most 10 rows return, in no set order since there is no ORDER BY, and a % or _ typed in
        // the input also acts as a wildcard.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM all_words_content WHERE c1word_value LIKE  ? || '%' LIMIT 10", 1);
        // NULL || '%' is NULL and LIKE NULL matches nothing, so a null query gives an empty list.
        if (query == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, query);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<AllWordContent>>() {
            @Override
            public List<AllWordContent> call() throws Exception {
                Integer num;
                Integer num2;
                String string;
                // Named query2 because the parameter query already holds the search text.
                Cursor query2 = DBUtil.query(database, statement, false);
                try {
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(query2, "docid");
                    int indexColumn2 = CursorUtil.getColumnIndexOrThrow(query2, "c0_id");
                    int indexColumn3 = CursorUtil.getColumnIndexOrThrow(query2, "c1word_value");
                    int indexColumn4 = CursorUtil.getColumnIndexOrThrow(query2, "fav");
                    ArrayList arrayList = new ArrayList(query2.getCount());
                    // One AllWordContent per row, with SQL NULL columns kept as null fields.
                    while (query2.moveToNext()) {
                        Integer valueOf = query2.isNull(indexColumn) ? null : Integer.valueOf(query2.getInt(indexColumn));
                        Integer valueOf2 = query2.isNull(indexColumn2) ? null : Integer.valueOf(query2.getInt(indexColumn2));
                        String string2 = query2.isNull(indexColumn3) ? null : query2.getString(indexColumn3);
                        if (query2.isNull(indexColumn4)) {
                            num = null;
                            num2 = valueOf;
                            string = string2;
                        } else {
                            num = Integer.valueOf(query2.getInt(indexColumn4));
                            num2 = valueOf;
                            string = string2;
                        }
                        arrayList.add(new AllWordContent(num2, valueOf2, string, num));
                    }
                    return arrayList;
                } finally {
                    query2.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getRandomWords(Continuation<? super List<AllWordContent>> continuation) {
        // RANDOM() gives every row a fresh sort key, so SQLite sorts the whole table on each call;
        // with fewer than 50 rows all of them come back, shuffled.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM all_words_content ORDER BY RANDOM() LIMIT 50", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<AllWordContent>>() {
            @Override
            public List<AllWordContent> call() throws Exception {
                Integer num;
                Integer num2;
                String string;
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(query, "docid");
                    int indexColumn2 = CursorUtil.getColumnIndexOrThrow(query, "c0_id");
                    int indexColumn3 = CursorUtil.getColumnIndexOrThrow(query, "c1word_value");
                    int indexColumn4 = CursorUtil.getColumnIndexOrThrow(query, "fav");
                    // The list keeps the cursor's random order, so two calls rarely return the
                    // same sequence.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        Integer valueOf = query.isNull(indexColumn) ? null : Integer.valueOf(query.getInt(indexColumn));
                        Integer valueOf2 = query.isNull(indexColumn2) ? null : Integer.valueOf(query.getInt(indexColumn2));
                        String string2 = query.isNull(indexColumn3) ? null : query.getString(indexColumn3);
                        if (query.isNull(indexColumn4)) {
                            num = null;
                            num2 = valueOf;
                            string = string2;
                        } else {
                            num = Integer.valueOf(query.getInt(indexColumn4));
                            num2 = valueOf;
                            string = string2;
                        }
                        arrayList.add(new AllWordContent(num2, valueOf2, string, num));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getDefinition(int id, Continuation<? super WordDefinition> continuation) {
        // word_id may have several definition rows; only the first one the cursor yields is used.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM word_definition WHERE word_id = ? ", 1);
        // Placeholders are 1-based and bindLong widens the int id.
        statement.bindLong(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<WordDefinition>() {
            @Override
            public WordDefinition call() throws Exception {
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    int indexColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int indexColumn2 = CursorUtil.getColumnIndexOrThrow(query, "word_id");
                    int indexColumn3 = CursorUtil.getColumnIndexOrThrow(query, "definition");
                    // Stays null when no row has this word_id, and the caller gets that null.
                    WordDefinition wordDefinition = null;
                    Integer value = null;
                    String string = null;
                    // id, word_id and definition each become null when their column is SQL NULL.
                    if (query.moveToFirst()) {
                        Integer valueOf = query.isNull(indexColumn) ? null : Integer.valueOf(query.getInt(indexColumn));
                        if (!query.isNull(indexColumn2)) {
                            value = Integer.valueOf(query.getInt(indexColumn2));
                        }
                        if (!query.isNull(indexColumn3)) {
                            string = query.getString(indexColumn3);
                        }
                        // Argument order is id, word_id, definition.
                        wordDefinition = new WordDefinition(valueOf, value, string);
                    }
                    return wordDefinition;
                } finally {
                    query.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getDefinitions(List<Integer> wordIds, Continuation<? super List<String>> continuation) {
        // The SQL is built per call because the number of ? depends on the list; ids [7, 3] give
        // IN (?,?) with 7 bound at 1 and 3 at 2.
        StringBuilder o = new StringBuilder("SELECT definition FROM word_definition WHERE word_id IN (");
        int size = wordIds.size();
        // Appends size comma-separated placeholders; an empty list gives IN (), which SQLite
        // accepts and matches nothing, so the result is an empty list.
        StringUtil.appendPlaceholders(o, size);
        // Rows come back grouped by ascending word_id, not in list order: for [7, 3] the
        // definitions of 3 come first, and rows sharing a word_id have no set order among
        // themselves.
        o.append(") ORDER BY word_id ASC");
        // The argument count equals the placeholder count appended above.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o.toString(), size + 0);
        // The index advances once per element, null ones included, so each value stays aligned
        // with its placeholder.
        int i = 1;
        for (Integer value : wordIds) {
            // A null id binds NULL, which IN never matches; a repeated id adds no extra rows,
            // since IN only tests membership.
            if (value == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, value.intValue());
            }
            i++;
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                String string;
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    // Only the definition column is selected, so the list holds one string per
                    // matching row, null where that column is NULL.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(0)) {
                            string = null;
                        } else {
                            string = query.getString(0);
                        }
                        arrayList.add(string);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getSentences(List<Integer> wordIds, Continuation<? super List<String>> continuation) {
        // Same placeholder expansion, binding and empty-list behaviour as getDefinitions, reading
        // sentence rows instead.
        StringBuilder o = new StringBuilder("SELECT sentence FROM word_sentences WHERE word_id IN (");
        int size = wordIds.size();
        StringUtil.appendPlaceholders(o, size);
        // Sentences therefore come grouped by ascending word_id, whatever order the ids were
        // passed in.
        o.append(") ORDER BY word_id ASC");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o.toString(), size + 0);
        int i = 1;
        for (Integer value : wordIds) {
            if (value == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, value.intValue());
            }
            i++;
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                String string;
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(0)) {
                            string = null;
                        } else {
                            string = query.getString(0);
                        }
                        arrayList.add(string);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getSynonyms(List<Integer> wordIds, Continuation<? super List<String>> continuation) {
        // Same expansion and binding as getDefinitions; the result has one synonym per matching
        // row, grouped by ascending word_id.
        StringBuilder o = new StringBuilder("SELECT synonym FROM word_synonyms WHERE word_id IN (");
        int size = wordIds.size();
        StringUtil.appendPlaceholders(o, size);
        o.append(") ORDER BY word_id ASC");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o.toString(), size + 0);
        int i = 1;
        for (Integer value : wordIds) {
            if (value == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, value.intValue());
            }
            i++;
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                String string;
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(0)) {
                            string = null;
                        } else {
                            string = query.getString(0);
                        }
                        arrayList.add(string);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getAntonyms(List<Integer> wordIds, Continuation<? super List<String>> continuation) {
        // Same expansion and binding as getDefinitions; the result has one antonym per matching
        // row, grouped by ascending word_id.
        StringBuilder o = new StringBuilder("SELECT antonym FROM word_antonyms WHERE word_id IN (");
        int size = wordIds.size();
        StringUtil.appendPlaceholders(o, size);
        o.append(") ORDER BY word_id ASC");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o.toString(), size + 0);
        int i = 1;
        for (Integer value : wordIds) {
            if (value == null) {
                statement.bindNull(i);
            } else {
                statement.bindLong(i, value.intValue());
            }
            i++;
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                String string;
                Cursor query = DBUtil.query(database, statement, false);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        if (query.isNull(0)) {
                            string = null;
                        } else {
                            string = query.getString(0);
                        }
                        arrayList.add(string);
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }

        }, continuation);
    }

    @Override
    public Object getWordIds(ArrayList words, Continuation continuation) {
        // No ORDER BY, so the ids do not follow the order of words; a word can yield no id or
        // several, one per matching row, so the result length can differ from words.size().
        StringBuilder o = new StringBuilder("SELECT c0_id FROM all_words_content WHERE c1word_value IN (");
        int size = words.size();
        StringUtil.appendPlaceholders(o, size);
        o.append(")");
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(o.toString(), size + 0);
        int i = 1;
        Iterator it = words.iterator();
        while (it.hasNext()) {
            // Each element is cast to String, so a non-String element in the raw list throws
            // ClassCastException here.
            String str = (String) it.next();
            // A null word binds NULL, which IN never matches.
            if (str == null) {
                statement.bindNull(i);
            } else {
                statement.bindString(i, str);
            }
            i++;
        }
        // IdListCallable reads column 0, which is c0_id, and releases this statement after its
        // single run.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new IdListCallable(this, statement), continuation);
    }

    @Override
    public Object updateFavorite(String word, int status, Continuation<? super Integer> continuation) {
        // true makes Room run the callable inside its transaction handling; no CancellationSignal
        // is passed for this write.
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Takes the shared statement; it must be handed back through release, which the
                // finally below does.
                SupportSQLiteStatement statement = favoriteUpdateQuery.acquire();
                // status goes to fav: updateFavorite("apple", 1) runs SET fav = 1 WHERE
                // c1word_value = 'apple'.
                statement.bindLong(1, status);
                String word2 = word;
                // A null word binds NULL, so no row matches and 0 is returned.
                if (word2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, word2);
                }
                WordDaoImpl.this.database.beginTransaction();
                try {
                    // The returned count is the number of changed rows: 0 when the word is absent,
                    // more than 1 when several rows hold that word value.
                    Integer valueOf = Integer.valueOf(statement.executeUpdateDelete());
                    // Reached only when the update did not throw; otherwise endTransaction rolls
                    // the change back.
                    WordDaoImpl.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    WordDaoImpl.this.database.endTransaction();
                    // Released after the transaction ends so the next update can reuse the
                    // statement.
                    WordDaoImpl.this.favoriteUpdateQuery.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public int queryInt(SupportSQLiteQuery supportSQLiteQuery) {
        // Room's guard that throws when this blocking read runs on a coroutine context inherited
        // from a suspending transaction without being inside that transaction.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, supportSQLiteQuery, false);
        try {
            // Rows [5], [9] yield 5; no rows yield 0, so a 0 result cannot tell an empty result
            // from a stored 0.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // Closed in finally so the cursor is freed even when getInt throws.
            cursor.close();
        }
    }
}
