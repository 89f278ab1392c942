/*
 * Implements WordDao over one DictionaryDatabase using Room's statement, adapter and query
 * classes. Suspend writes go through write, which runs them in a transaction through
 * CoroutinesRoom.execute. Blocking writes first assert that they are not inside a suspending
 * transaction, then run a shared statement through execute. Reads build a pooled RoomSQLiteQuery
 * with query and hand it to a loader class. live wraps that loader in LiveData that re-runs when
 * its table changes; one-shot reads call the loader directly on the calling thread. Every
 * statement and adapter is created once in the constructor and reused for each call.
 */
package app.dao;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eltefen.english.translate.language.translator.meaning.database.Conversation;
import com.eltefen.english.translate.language.translator.meaning.database.CountryData;
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-style implementation of WordDao over DictionaryDatabase. Writes go through the insert,
 * update and delete statements of this package; LiveData reads hand their statement to the
 * matching query class, which releases it when collected.
 */
public final class DictionaryDaoImpl implements WordDao {
    // The query classes read the database under both names.
    public final RoomDatabase database;
    public final RoomDatabase __db;

    /**
     * One helper per insert, update or delete statement. All of them are bound to the same
     * database as the reads, so they share its transactions and invalidation.
     */
    public final SearchHistoryUpsert searchHistoryUpsert;
    public final JalnoNexTodayInsertAdapter jalnoNexTodayInsertAdapter;
    public final FavFolderInsertAdapter favFolderInsertAdapter;
    public final FavFolderUpdate favFolderUpdate;
    public final FavWordUpsert favWordUpsert;
    public final RecentLanguageInsertAdapter recentLanguageInsertAdapter;
    public final ConversationInsertAdapter conversationInsertAdapter;
    public final EntityInsertionAdapter<CountryData> countryDataInsertAdapter;
    public final SearchHistoryDeleteByWord searchHistoryDeleteByWord;
    public final SearchHistoryDeleteAll searchHistoryDeleteAll;
    public final CountryDataUpdate countryDataUpdate;
    public final FavFolderDelete favFolderDelete;
    public final FavWordDelete favWordDelete;
    public final FavWordDeleteByFolder favWordDeleteByFolder;
    public final LanguageUsedDelete languageUsedDelete;
    /**
     * Shared statements are compiled once. execute acquires one for each use and releases it
     * afterwards.
     */
    public final SharedSQLiteStatement countryDataDeleteAll;
    public final SharedSQLiteStatement favCheckUpdate;

    public DictionaryDaoImpl(DictionaryDatabase database) {
        this.database = database;
        this.__db = database;
        this.searchHistoryUpsert = new SearchHistoryUpsert(database);
        this.jalnoNexTodayInsertAdapter = new JalnoNexTodayInsertAdapter(database);
        this.favFolderInsertAdapter = new FavFolderInsertAdapter(database);
        this.favFolderUpdate = new FavFolderUpdate(database);
        this.favWordUpsert = new FavWordUpsert(database);
        this.recentLanguageInsertAdapter = new RecentLanguageInsertAdapter(database);
        this.conversationInsertAdapter = new ConversationInsertAdapter(database);
        // INSERT OR REPLACE overwrites a row with an existing id instead of adding a duplicate.
        this.countryDataInsertAdapter = new EntityInsertionAdapter<CountryData>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `country_data` (`id`,`name`,`flag`,`language_code`,`country_code`,`downloadable`,`language_is_downloaded`,`downloading_time`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, CountryData entity) {
                // Placeholders are bound in column order, 1 to 8. Null fields are written as NULL
                // through bindInt and bindText.
                bindInt(statement, 1, entity.getId());
                bindText(statement, 2, entity.getName());
                bindInt(statement, 3, entity.getFlag());
                bindText(statement, 4, entity.getLanguageCode());
                bindText(statement, 5, entity.getCountryCode());
                // stored as 0/1, null stays NULL
                bindInt(statement, 6, entity.getDownloadable() == null ? null : (entity.getDownloadable() ? 1 : 0));
                bindInt(statement, 7, entity.getLanguageIsDownloaded());
                bindInt(statement, 8, entity.getDownloadingTimestamp());
            }
        };
        this.searchHistoryDeleteByWord = new SearchHistoryDeleteByWord(database);
        this.searchHistoryDeleteAll = new SearchHistoryDeleteAll(database);
        this.countryDataUpdate = new CountryDataUpdate(database);
        this.favFolderDelete = new FavFolderDelete(database);
        this.favWordDelete = new FavWordDelete(database);
        this.favWordDeleteByFolder = new FavWordDeleteByFolder(database);
        this.languageUsedDelete = new LanguageUsedDelete(database);
        // This statement has no placeholders, so execute is called with no arguments.
        this.countryDataDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM country_data";
            }
        };
        this.favCheckUpdate = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Arguments are bound as fav_chk, then id, which is the order updateFavCheck
                // passes them.
                return "UPDATE fav_word_table SET fav_chk = ? WHERE id = ?";
            }
        };
    }

    /**
     * Widens the Integer to a long for SQLite. A null value binds NULL instead of being unboxed,
     * which would throw.
     */
    private static void bindInt(SupportSQLiteStatement statement, int index, Integer value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, value.intValue());
        }
    }

    private static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    // Runs one insert or update in a transaction, off the main thread, for the suspend methods.
    private Object write(Runnable work, Continuation<? super Unit> continuation) {
        // Passing true runs the callable in Room's transaction context. The Runnable runs between
        // begin and end. An exception skips setTransactionSuccessful, so the work is rolled back,
        // and it propagates to the caller.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    work.run();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Runs a shared statement with its placeholders bound in order, in a transaction.
    private void execute(SharedSQLiteStatement shared, Object... args) {
        // Arguments are bound by position starting at 1. null binds NULL, a String binds text, and
        // anything else is cast to Number and widened to long, so an argument of another type
        // throws ClassCastException. For example, (1, 1700, 9) binds 1, 1700 and 9 to placeholders
        // 1 to 3.
        SupportSQLiteStatement statement = shared.acquire();
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                statement.bindString(i + 1, (String) args[i]);
            } else {
                statement.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        // When called from inside write or another open transaction, this transaction nests and
        // commits only with the outer one.
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            // Releasing in the outer finally returns the statement to its owner even when the
            // update throws.
            shared.release(statement);
        }
    }

    // Acquires a pooled query with its placeholders bound in order.
    private static RoomSQLiteQuery query(String sql, Object... args) {
        // The pool is asked for a query with exactly as many placeholders as arguments. Binding
        // follows the same type rules as execute.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                statement.bindNull(i + 1);
            } else if (args[i] instanceof String) {
                statement.bindString(i + 1, (String) args[i]);
            } else {
                statement.bindLong(i + 1, ((Number) args[i]).longValue());
            }
        }
        return statement;
    }

    private LiveData live(String table, Callable callable) {
        // Only the one named table is watched. Any write to it makes the LiveData re-run the
        // callable while observed. false means the callable is not run inside a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{table}, false, callable);
    }

    @Override
    public Object upsertSearchHistory(WordSearchHistory wordSearchHistory, Continuation<? super Unit> continuation) {
        return write(() -> searchHistoryUpsert.insert(wordSearchHistory), continuation);
    }

    @Override
    public LiveData fetchAllHistory() {
        // newest first
        return live("word_search_history", new WordSearchHistoryListQuery(this, query("SELECT * FROM word_search_history ORDER BY id DESC")));
    }

    @Override
    public LiveData queryHistoryByWord(String word) {
        // At most one row for the word is read. An unknown word matches nothing.
        return live("word_search_history", new WordSearchHistoryLoader(this, query("SELECT * FROM word_search_history WHERE word = ? LIMIT 1", word)));
    }

    @Override
    public void deleteSearchHistoryByWord(String word) {
        // This throws when called inside a suspending transaction, where the blocking delete could
        // not join it.
        __db.assertNotSuspendingTransaction();
        execute(searchHistoryDeleteByWord, word);
    }

    @Override
    public void deleteAllSearchHistory() {
        __db.assertNotSuspendingTransaction();
        execute(searchHistoryDeleteAll);
    }

    @Override
    public LiveData getAllSearchHistory() {
        // IFNULL treats a NULL delete_status as 0, so rows with no status count as not deleted. No
        // order is set.
        return live("word_search_history", new WordSearchHistoryListQuery(this, query("SELECT * FROM word_search_history WHERE IFNULL(delete_status, 0) = 0")));
    }

    @Override
    public void insertAllSearchHistory(ArrayList<WordSearchHistory> wordList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list is written in one transaction, so a failure on any row rolls back
            // every row. An empty list writes nothing.
            searchHistoryUpsert.insert(wordList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData getAllJalnoNexToday() {
        return live("word_learn_today", new JalnoNexTodayAllQuery(this, query("SELECT * FROM word_learn_today")));
    }

    /**
     * Arguments go in the same order as in updateCountryDownload: flag, then time, then id.
     */
    @Override
    public Object updateCountryData(CountryData countrydata, Continuation<? super Unit> continuation) {
        // CountryDataUpdate sets the download flag and time of the row with this id.
        return write(() -> execute(countryDataUpdate, countrydata.getLanguageIsDownloaded(), countrydata.getDownloadingTimestamp(), countrydata.getId()), continuation);
    }

    @Override
    public Object insertJalnoNexToday(JalnoNexToday jalnoNexToday, Continuation<? super Unit> continuation) {
        return write(() -> jalnoNexTodayInsertAdapter.insert(jalnoNexToday), continuation);
    }

    @Override
    public Object upsertFavFolder(FavFolder favFolder, Continuation<? super Unit> continuation) {
        return write(() -> favFolderInsertAdapter.insert(favFolder), continuation);
    }

    @Override
    public Object updateFavFolder(FavFolder favFolder, Continuation<? super Unit> continuation) {
        return write(() -> favFolderUpdate.handle(favFolder), continuation);
    }

    @Override
    public Object deleteFavFolder(int id, Continuation<? super Unit> continuation) {
        // execute opens its own transaction, which nests inside write's and commits together with
        // it.
        return write(() -> execute(favFolderDelete, id), continuation);
    }

    @Override
    public LiveData getAllFavFolders() {
        return live("fav_folder_table", new FavFoldersQuery(this, query("SELECT * FROM fav_folder_table")));
    }

    @Override
    public Object upsertFavWord(FavWord favWord, Continuation<? super Unit> continuation) {
        return write(() -> favWordUpsert.insert(favWord), continuation);
    }

    @Override
    public Object deleteFavWord(int id, Continuation<? super Unit> continuation) {
        return write(() -> execute(favWordDelete, id), continuation);
    }

    @Override
    public LiveData getFavWordsByFolder(int favFolderId) {
        return live("fav_word_table", new FavWordsByFolderQuery(this, query("SELECT * FROM fav_word_table WHERE fav_folder_id = ?", favFolderId)));
    }

    @Override
    public FavWord getFavWordByWord(String word) {
        __db.assertNotSuspendingTransaction();
        // The loader runs at once on the calling thread. The first row is returned, or null when
        // no word matches.
        List words = (List) new FavWordsByFolderQuery(this, query("SELECT * FROM fav_word_table WHERE word = ? LIMIT 1", word)).call();
        return words.isEmpty() ? null : (FavWord) words.get(0);
    }

    @Override
    public LiveData getAllFavWordsLive() {
        return live("fav_word_table", new FavWordsByFolderQuery(this, query("SELECT * FROM fav_word_table")));
    }

    @Override
    public void insertAllFavWords(ArrayList<FavWord> favWords) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            favWordUpsert.insert(favWords);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFavWordsForFolder(int folderId) {
        __db.assertNotSuspendingTransaction();
        execute(favWordDeleteByFolder, folderId);
    }

    @Override
    public void replaceFavWordsForFolder(int folderId, ArrayList<FavWord> words) {
        __db.beginTransaction();
        try {
            // Both inner calls open nested transactions, so the delete and the insert commit
            // together only when this outer transaction is marked successful. If the insert
            // throws, the folder keeps its old words.
            deleteFavWordsForFolder(folderId);
            insertAllFavWords(words);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void replaceAllCountryData(ArrayList<CountryData> countryDataList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Delete and insert share one transaction, so readers never see the emptied table
            // committed. An empty list leaves the table empty.
            execute(countryDataDeleteAll);
            countryDataInsertAdapter.insert(countryDataList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData getCountryDataByCode(String countryCode) {
        return live("country_data", new CountryDataListQuery(this, query("SELECT * FROM country_data WHERE country_code = ?", countryCode)));
    }

    @Override
    public Object insertRecentLanguage(RecentLanguageUsedList recentLanguage, Continuation<? super Unit> continuation) {
        return write(() -> recentLanguageInsertAdapter.insert(recentLanguage), continuation);
    }

    @Override
    public LiveData getLanguageUsedByName(String lang) {
        return live("language_used_table", new RecentLanguagesQuery(this, query("SELECT * FROM language_used_table WHERE country_name = ?", lang)));
    }

    @Override
    public ArrayList<RecentLanguageUsedList> getAllLanguageUsed() {
        __db.assertNotSuspendingTransaction();
        // This read is blocking and runs on the calling thread. It returns every stored entry,
        // including the one replaceRecentLanguages keeps.
        return (ArrayList<RecentLanguageUsedList>) new RecentLanguagesQuery(this, query("SELECT * FROM language_used_table")).call();
    }

    @Override
    public ArrayList getAllLanguages() {
        __db.assertNotSuspendingTransaction();
        return (ArrayList) new CountryDataListQueryAlt(this, query("SELECT * FROM country_data")).call();
    }

    @Override
    public void updateCountryDownload(int id, int languageIsDownloaded, int downloadingTime) {
        __db.assertNotSuspendingTransaction();
        // This is the blocking form of updateCountryData, taking plain ints in the order flag,
        // time, id.
        execute(countryDataUpdate, languageIsDownloaded, downloadingTime, id);
    }

    @Override
    public Object deleteLanguageUsed(int id, Continuation<? super Unit> continuation) {
        return write(() -> execute(languageUsedDelete, id), continuation);
    }

    @Override
    public void replaceRecentLanguages(int keepId, ArrayList<RecentLanguageUsedList> languages) {
        __db.beginTransaction();
        try {
            // every stored entry but keepId goes, then the given list is written
            for (RecentLanguageUsedList used : getAllLanguageUsed()) {
                // Entries with a null id are kept as well. For example, stored ids 3, 5 and null
                // with keepId 5 delete only 3. The given list is then inserted through the
                // recent-language adapter.
                if (used.getId() != null && used.getId() != keepId) {
                    execute(languageUsedDelete, used.getId());
                }
            }
            recentLanguageInsertAdapter.insert(languages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateFavCheck(int id, int itemChk) {
        __db.assertNotSuspendingTransaction();
        // Sets one word's check flag by id in its own transaction.
        execute(favCheckUpdate, itemChk, id);
    }

    @Override
    public Object insertConversation(Conversation data, Continuation<? super Unit> continuation) {
        return write(() -> conversationInsertAdapter.insert(data), continuation);
    }

    @Override
    public LiveData getAllConversations() {
        return live("conversation_table", new ConversationsQuery(this, query("SELECT * FROM conversation_table")));
    }

    @Override
    public LiveData loadConversation(int id) {
        // Yields the rows with that id and re-runs after any change to conversation_table, not
        // only to that row.
        return live("conversation_table", new ConversationsQuery(this, query("SELECT * FROM conversation_table WHERE id = ?", id)));
    }

    @Override
    public LiveData getAll() {
        return live("country_data", new CountryDataListQuery(this, query("SELECT * FROM country_data")));
    }

    @Override
    public LiveData getByDate(String date) {
        // date is compared as text for equality.
        return live("word_learn_today", new JalnoNexTodayListQuery(this, query("SELECT * FROM word_learn_today WHERE date = ?", date)));
    }

    /**
     * limit is bound as a long through query. Rows come newest first and exclude deleted ones
     * using the same IFNULL rule as getAllSearchHistory.
     */
    @Override
    public LiveData getRecentHistory(int limit) {
        // newest first
        return live("word_search_history", new WordSearchHistoryListQuery(this, query("SELECT * FROM word_search_history WHERE IFNULL(delete_status, 0) = 0 ORDER BY id DESC LIMIT ?", limit)));
    }
}
