/*
 * Implements DictionaryDatabase for Room: it builds a RoomOpenHelper whose delegate creates,
 * drops, migrates, opens and validates seven tables at schema version 2, and wires an invalidation
 * tracker over the same seven table names. Room calls createOpenHelper and
 * createInvalidationTracker while the database is built; the delegate methods then run as the file
 * is created, upgraded or opened. dao() hands out one lazily created DictionaryDaoImpl shared by
 * all callers, and clearAllTables empties every table in one transaction. Table names in the
 * create, drop, tracker, validation and clear steps must stay in step.
 */
package com.eltefen.english.translate.language.translator.meaning.database;

import android.content.Context;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenHelper;

import app.dao.DictionaryDaoImpl;
import app.dao.WordDao;

@SuppressWarnings("ALL")
public final class DictionaryDatabase_Impl extends DictionaryDatabase {
    /**
     * volatile so the double-checked lazy creation in dao() publishes a fully built instance to
     * other threads.
     */
    public volatile DictionaryDaoImpl _dictionaryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views to track.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Observers are notified of changes only for these seven names; a new table must be added
        // here too or queries on it will not refresh.
        return new InvalidationTracker(this, hashMap, hashMap2, "fav_folder_table", "language_used_table", "conversation_table", "fav_word_table", "word_learn_today", "country_data", "word_search_history");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version; an existing version 1 file is moved to it through
        // MIGRATION_1_2 when that migration is registered on the builder.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Every column except id is nullable with no default, which onValidateSchema
                // expects column by column.
                db.execSQL("CREATE TABLE IF NOT EXISTS `fav_folder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folder_name` TEXT, `priority` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `language_used_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country_name` TEXT, `country_code` TEXT, `language_code` TEXT, `country_flag` INTEGER, `language_downloadable` INTEGER, `language_is_downloaded` INTEGER, `country_id` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message` TEXT, `position` TEXT, `translation` TEXT, `from_language` TEXT, `to_language` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `fav_word_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `translation` TEXT, `fav_folder_id` INTEGER, `fav_chk` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `word_learn_today` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `definition` TEXT, `date` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `country_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `flag` INTEGER, `language_code` TEXT, `country_code` TEXT, `downloadable` INTEGER, `language_is_downloaded` INTEGER, `downloading_time` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `word_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `translation` TEXT, `fromLang` TEXT, `toLang` TEXT, `date` TEXT, `item_chk` INTEGER, `delete_status` INTEGER)");
                // Room's master table holds the schema identity hash so a later open can tell
                // whether the file matches this schema.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row, overwritten rather than
                // duplicated if createAllTables runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bb23298562af84427e9b902a457f1e4')");
            }

            // Drops the same seven tables createAllTables makes, leaving room_master_table in
            // place.
            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `fav_folder_table`");
                db.execSQL("DROP TABLE IF EXISTS `language_used_table`");
                db.execSQL("DROP TABLE IF EXISTS `conversation_table`");
                db.execSQL("DROP TABLE IF EXISTS `fav_word_table`");
                db.execSQL("DROP TABLE IF EXISTS `word_learn_today`");
                db.execSQL("DROP TABLE IF EXISTS `country_data`");
                db.execSQL("DROP TABLE IF EXISTS `word_search_history`");
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                if (dictionaryDatabase_Impl.mCallbacks != null) {
                    int size = dictionaryDatabase_Impl.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        dictionaryDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                if (dictionaryDatabase_Impl.mCallbacks != null) {
                    int size = dictionaryDatabase_Impl.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        dictionaryDatabase_Impl.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                // mDatabase must be set before the invalidation tracker is initialised so the
                // tracker works on this connection.
                dictionaryDatabase_Impl.mDatabase = db;
                DictionaryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (DictionaryDatabase_Impl.this.mCallbacks != null) {
                    int size = DictionaryDatabase_Impl.this.mCallbacks.size();
                    // Forwards the open to each registered callback in registration order.
                    for (int i = 0; i < size; i++) {
                        DictionaryDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks every table against its expected schema
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Each block builds the expected table from columns (name, type, not-null flag,
                // primary-key position, default), reads the real table and returns a failure
                // naming both at the first mismatch; id is the only primary-key column, at
                // position 1.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap.put("folder_name", new TableInfo.Column("folder_name", "TEXT", false, 0, null, 1));
                hashMap.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo expected = new TableInfo("fav_folder_table", hashMap, new HashSet(0), new HashSet(0));
                TableInfo found = TableInfo.read(db, "fav_folder_table");
                // TableInfo compares names, columns, foreign keys and indices, so an added,
                // renamed or retyped column fails here.
                if (!expected.equals(found)) {
                    return new RoomOpenHelper.ValidationResult(false, "fav_folder_table(com.eltefen.english.translate.language.translator.meaning.database.FavFolder).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
                hashMap2.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
                hashMap2.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, 1));
                hashMap2.put("country_flag", new TableInfo.Column("country_flag", "INTEGER", false, 0, null, 1));
                hashMap2.put("language_downloadable", new TableInfo.Column("language_downloadable", "INTEGER", false, 0, null, 1));
                hashMap2.put("language_is_downloaded", new TableInfo.Column("language_is_downloaded", "INTEGER", false, 0, null, 1));
                hashMap2.put("country_id", new TableInfo.Column("country_id", "INTEGER", false, 0, null, 1));
                TableInfo expected2 = new TableInfo("language_used_table", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo found2 = TableInfo.read(db, "language_used_table");
                if (!expected2.equals(found2)) {
                    return new RoomOpenHelper.ValidationResult(false, "language_used_table(com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList).\n Expected:\n" + expected2 + "\n Found:\n" + found2);
                }
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
                hashMap3.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
                hashMap3.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
                hashMap3.put("from_language", new TableInfo.Column("from_language", "TEXT", false, 0, null, 1));
                hashMap3.put("to_language", new TableInfo.Column("to_language", "TEXT", false, 0, null, 1));
                TableInfo expected3 = new TableInfo("conversation_table", hashMap3, new HashSet(0), new HashSet(0));
                TableInfo found3 = TableInfo.read(db, "conversation_table");
                if (!expected3.equals(found3)) {
                    return new RoomOpenHelper.ValidationResult(false, "conversation_table(com.eltefen.english.translate.language.translator.meaning.database.Conversation).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
                }
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
                hashMap4.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
                hashMap4.put("fav_folder_id", new TableInfo.Column("fav_folder_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("fav_chk", new TableInfo.Column("fav_chk", "INTEGER", false, 0, null, 1));
                TableInfo expected4 = new TableInfo("fav_word_table", hashMap4, new HashSet(0), new HashSet(0));
                TableInfo found4 = TableInfo.read(db, "fav_word_table");
                if (!expected4.equals(found4)) {
                    return new RoomOpenHelper.ValidationResult(false, "fav_word_table(com.eltefen.english.translate.language.translator.meaning.database.FavWord).\n Expected:\n" + expected4 + "\n Found:\n" + found4);
                }
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap5.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
                hashMap5.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, 1));
                hashMap5.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                TableInfo expected5 = new TableInfo("word_learn_today", hashMap5, new HashSet(0), new HashSet(0));
                TableInfo found5 = TableInfo.read(db, "word_learn_today");
                if (!expected5.equals(found5)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_learn_today(com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday).\n Expected:\n" + expected5 + "\n Found:\n" + found5);
                }
                HashMap hashMap6 = new HashMap(8);
                hashMap6.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap6.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap6.put("flag", new TableInfo.Column("flag", "INTEGER", false, 0, null, 1));
                hashMap6.put("language_code", new TableInfo.Column("language_code", "TEXT", false, 0, null, 1));
                hashMap6.put("country_code", new TableInfo.Column("country_code", "TEXT", false, 0, null, 1));
                hashMap6.put("downloadable", new TableInfo.Column("downloadable", "INTEGER", false, 0, null, 1));
                hashMap6.put("language_is_downloaded", new TableInfo.Column("language_is_downloaded", "INTEGER", false, 0, null, 1));
                hashMap6.put("downloading_time", new TableInfo.Column("downloading_time", "INTEGER", false, 0, null, 1));
                TableInfo expected6 = new TableInfo("country_data", hashMap6, new HashSet(0), new HashSet(0));
                TableInfo found6 = TableInfo.read(db, "country_data");
                if (!expected6.equals(found6)) {
                    return new RoomOpenHelper.ValidationResult(false, "country_data(com.eltefen.english.translate.language.translator.meaning.database.CountryData).\n Expected:\n" + expected6 + "\n Found:\n" + found6);
                }
                HashMap hashMap7 = new HashMap(8);
                hashMap7.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                hashMap7.put("word", new TableInfo.Column("word", "TEXT", false, 0, null, 1));
                hashMap7.put("translation", new TableInfo.Column("translation", "TEXT", false, 0, null, 1));
                hashMap7.put("fromLang", new TableInfo.Column("fromLang", "TEXT", false, 0, null, 1));
                hashMap7.put("toLang", new TableInfo.Column("toLang", "TEXT", false, 0, null, 1));
                hashMap7.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
                hashMap7.put("item_chk", new TableInfo.Column("item_chk", "INTEGER", false, 0, null, 1));
                hashMap7.put("delete_status", new TableInfo.Column("delete_status", "INTEGER", false, 0, null, 1));
                TableInfo expected7 = new TableInfo("word_search_history", hashMap7, new HashSet(0), new HashSet(0));
                TableInfo found7 = TableInfo.read(db, "word_search_history");
                if (!expected7.equals(found7)) {
                    return new RoomOpenHelper.ValidationResult(false, "word_search_history(com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory).\n Expected:\n" + expected7 + "\n Found:\n" + found7);
                }
                // Reached only when all seven tables match.
                return new RoomOpenHelper.ValidationResult(true, (String) null);
            }
        }, "4bb23298562af84427e9b902a457f1e4", "ca01f0c6f535fecee15e51517d75d45d");
        // The file name comes from the builder's configuration; a null name gives an in-memory
        // database.
        String str = configuration.name;
        Context context = configuration.context;
        // The helper factory needs a context to locate the file, so a missing one fails fast
        // instead of at first query.
        if (context != null) {
            return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(WordDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final WordDao dao() {
        DictionaryDaoImpl dictionaryDaoImpl;
        // Fast path with no lock once the DAO exists.
        if (this._dictionaryDao != null) {
            return this._dictionaryDao;
        }
        synchronized (this) {
            // Checked again inside the lock so two threads racing past the first check still
            // create only one DictionaryDaoImpl.
            if (this._dictionaryDao == null) {
                this._dictionaryDao = new DictionaryDaoImpl(this);
            }
            dictionaryDaoImpl = this._dictionaryDao;
        }
        return dictionaryDaoImpl;
    }

    // Empties every table in one transaction, as Room's generated code does.
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Wrapping all deletes in one transaction makes the clear all-or-nothing.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `fav_folder_table`");
            _db.execSQL("DELETE FROM `language_used_table`");
            _db.execSQL("DELETE FROM `conversation_table`");
            _db.execSQL("DELETE FROM `fav_word_table`");
            _db.execSQL("DELETE FROM `word_learn_today`");
            _db.execSQL("DELETE FROM `country_data`");
            _db.execSQL("DELETE FROM `word_search_history`");
            super.setTransactionSuccessful();
        } finally {
            // Commits if setTransactionSuccessful was reached, otherwise rolls back, and runs even
            // when a delete throws.
            super.endTransaction();
            // Forces a full write-ahead-log checkpoint so freed pages are in the main file before
            // VACUUM; closing the returned cursor releases it at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                // Rebuilds the file to return the space freed by the deletes.
                _db.execSQL("VACUUM");
            }
        }
    }
}
