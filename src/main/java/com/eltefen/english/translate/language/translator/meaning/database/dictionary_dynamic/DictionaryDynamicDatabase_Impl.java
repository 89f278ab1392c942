/*
 * Implements the dictionary database for Room at schema version 2: it creates or drops the five
 * dictionary tables, checks the on-disk schema against the expected one, and hands out a single
 * word DAO. Room calls createOpenHelper on first open, and the RoomOpenHelper delegate then
 * creates tables for a new file, runs migrations for an older one, or validates each table and
 * reports the first mismatch. onOpen stores the connection and starts change tracking for the five
 * tables listed in createInvalidationTracker. clearAllTables deletes all rows in one transaction,
 * then checkpoints and compacts the file.
 */
package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic;

import android.content.Context;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dictionary.WordDao;
import app.dictionary.WordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

public final class DictionaryDynamicDatabase_Impl extends DictionaryDynamicDatabase {
  public static final int DEFAULT_VALUE = 0;
  /**
   * Set on the first dictionaryDao call; volatile so the unsynchronized read there sees a fully
   * built object.
   */
  public volatile WordDaoImpl dao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate version 2 is the target that migrations must reach; the identity hash and
    // legacy hash passed after the delegate are compared with the hash stored in room_master_table
    // when an existing file is opened.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new, empty database; AUTOINCREMENT is not part of what onValidateSchema
        // compares, so tables rebuilt by MIGRATION_1_2 without it still pass validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `all_words_content` (`docid` INTEGER PRIMARY KEY AUTOINCREMENT, `c0_id` INTEGER, `c1word_value` TEXT, `fav` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_antonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `antonym` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_definition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `definition` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_sentences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `sentence` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `word_synonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `synonym` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the schema hash that later opens compare against; INSERT OR REPLACE keeps
        // it a single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8db859a3f7a8cb43afab117ec024742')");
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migrations to drop any full-text-search sync triggers, so they do not act on
        // tables a migration rebuilds.
        DBUtil.dropFtsSyncTriggers(_db);
}

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the five data tables; room_master_table stays, and createAllTables rewrites
        // its hash row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `all_words_content`");
        _db.execSQL("DROP TABLE IF EXISTS `word_antonyms`");
        _db.execSQL("DROP TABLE IF EXISTS `word_definition`");
        _db.execSQL("DROP TABLE IF EXISTS `word_sentences`");
        _db.execSQL("DROP TABLE IF EXISTS `word_synonyms`");
        final List<? extends RoomDatabase.Callback> _callbacks = DictionaryDynamicDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            DictionaryDynamicDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = DictionaryDynamicDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            DictionaryDynamicDatabase_Impl.this.mCallbacks.get(_i);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first, tracking is set up on it next, and only then are
        // registered callbacks told the database is open, so a callback that queries finds
        // everything ready.
        DictionaryDynamicDatabase_Impl.this.mDatabase = _db;
        DictionaryDynamicDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = DictionaryDynamicDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            DictionaryDynamicDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is described by its expected columns (name, type, not-null false, primary-key
        // position 1 for the key and 0 otherwise, no default) with no foreign keys or indices, and
        // compared with what TableInfo.read finds. For example, a version-1 all_words_content
        // whose docid has no primary key reads position 0 instead of 1, so the tables differ and
        // validation fails here without checking the later tables.
        final HashMap<String, TableInfo.Column> _columnsAllWordContent = new HashMap<String, TableInfo.Column>(4);
        _columnsAllWordContent.put("docid", new TableInfo.Column("docid", "INTEGER", false, 1, null, 1));
        _columnsAllWordContent.put("c0_id", new TableInfo.Column("c0_id", "INTEGER", false, 0, null, 1));
        _columnsAllWordContent.put("c1word_value", new TableInfo.Column("c1word_value", "TEXT", false, 0, null, 1));
        _columnsAllWordContent.put("fav", new TableInfo.Column("fav", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysAllWordContent = new HashSet(0);
        final HashSet _indicesAllWordContent = new HashSet(0);
        final TableInfo _infoAllWordContent = new TableInfo("all_words_content", _columnsAllWordContent, _foreignKeysAllWordContent, _indicesAllWordContent);
        final TableInfo _existingAllWordContent = TableInfo.read(_db, "all_words_content");
        if (!_infoAllWordContent.equals(_existingAllWordContent)) {
          return new RoomOpenHelper.ValidationResult(false, "all_words_content(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent).\n"
                  + " Expected:\n" + _infoAllWordContent + "\n"
                  + " Found:\n" + _existingAllWordContent);
        }
        final HashMap<String, TableInfo.Column> _columnsWordAntonyms = new HashMap<String, TableInfo.Column>(3);
        _columnsWordAntonyms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsWordAntonyms.put("word_id", new TableInfo.Column("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordAntonyms.put("antonym", new TableInfo.Column("antonym", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordAntonyms = new HashSet(0);
        final HashSet _indicesWordAntonyms = new HashSet(0);
        final TableInfo _infoWordAntonyms = new TableInfo("word_antonyms", _columnsWordAntonyms, _foreignKeysWordAntonyms, _indicesWordAntonyms);
        final TableInfo _existingWordAntonyms = TableInfo.read(_db, "word_antonyms");
        if (!_infoWordAntonyms.equals(_existingWordAntonyms)) {
          return new RoomOpenHelper.ValidationResult(false, "word_antonyms(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordAntonyms).\n"
                  + " Expected:\n" + _infoWordAntonyms + "\n"
                  + " Found:\n" + _existingWordAntonyms);
        }
        final HashMap<String, TableInfo.Column> _columnsWordDefinition = new HashMap<String, TableInfo.Column>(3);
        _columnsWordDefinition.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsWordDefinition.put("word_id", new TableInfo.Column("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordDefinition.put("definition", new TableInfo.Column("definition", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordDefinition = new HashSet(0);
        final HashSet _indicesWordDefinition = new HashSet(0);
        final TableInfo _infoWordDefinition = new TableInfo("word_definition", _columnsWordDefinition, _foreignKeysWordDefinition, _indicesWordDefinition);
        final TableInfo _existingWordDefinition = TableInfo.read(_db, "word_definition");
        if (!_infoWordDefinition.equals(_existingWordDefinition)) {
          return new RoomOpenHelper.ValidationResult(false, "word_definition(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordDefinition).\n"
                  + " Expected:\n" + _infoWordDefinition + "\n"
                  + " Found:\n" + _existingWordDefinition);
        }
        final HashMap<String, TableInfo.Column> _columnsWordSentences = new HashMap<String, TableInfo.Column>(3);
        _columnsWordSentences.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsWordSentences.put("word_id", new TableInfo.Column("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordSentences.put("sentence", new TableInfo.Column("sentence", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordSentences = new HashSet(0);
        final HashSet _indicesWordSentences = new HashSet(0);
        final TableInfo _infoWordSentences = new TableInfo("word_sentences", _columnsWordSentences, _foreignKeysWordSentences, _indicesWordSentences);
        final TableInfo _existingWordSentences = TableInfo.read(_db, "word_sentences");
        if (!_infoWordSentences.equals(_existingWordSentences)) {
          return new RoomOpenHelper.ValidationResult(false, "word_sentences(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordSentences).\n"
                  + " Expected:\n" + _infoWordSentences + "\n"
                  + " Found:\n" + _existingWordSentences);
        }
        final HashMap<String, TableInfo.Column> _columnsWordSynonyms = new HashMap<String, TableInfo.Column>(3);
        _columnsWordSynonyms.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsWordSynonyms.put("word_id", new TableInfo.Column("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordSynonyms.put("synonym", new TableInfo.Column("synonym", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordSynonyms = new HashSet(0);
        final HashSet _indicesWordSynonyms = new HashSet(0);
        final TableInfo _infoWordSynonyms = new TableInfo("word_synonyms", _columnsWordSynonyms, _foreignKeysWordSynonyms, _indicesWordSynonyms);
        final TableInfo _existingWordSynonyms = TableInfo.read(_db, "word_synonyms");
        if (!_infoWordSynonyms.equals(_existingWordSynonyms)) {
          return new RoomOpenHelper.ValidationResult(false, "word_synonyms(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordSynonyms).\n"
                  + " Expected:\n" + _infoWordSynonyms + "\n"
                  + " Found:\n" + _existingWordSynonyms);
        }
        // Reached only when all five tables match their expected form.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d8db859a3f7a8cb43afab117ec024742", "9f2b8b2a0e80e5471a82b2a7fc01c78c");
    final Context _context = config.context;
    final String _name = config.name;
    // The SQLite helper configuration needs a context, so a missing one fails here with an
    // explicit message instead of later.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags leave the no-backup directory and data-loss-on-recovery options off; the
    // factory from Room's configuration builds the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // WordDao is listed with an empty list, meaning it needs no type converters; Room checks this
    // map against converters supplied when building.
    _typeConvertersMap.put(WordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are involved; writes to these five tables are what notify
    // observers of DAO queries.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "all_words_content","word_antonyms","word_definition","word_sentences","word_synonyms");
  }

  @Override
  public List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations, so version changes rely only on migrations added through the builder,
    // such as MIGRATION_1_2.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public WordDao dictionaryDao() {
    // Double-checked locking: once dao is set, the lock is skipped, and the second null check
    // inside synchronized keeps two racing threads from each creating a WordDaoImpl.
    if (dao != null) {
      return dao;
    } else {
      synchronized(this) {
        if(dao == null) {
          dao = new WordDaoImpl(this);
        }
        return dao;
      }
    }
  }

  // Empties every table in one transaction, as Room's generated code does.
  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread, since deleting every row is blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Room's transaction makes the five deletes commit together; if one throws,
      // setTransactionSuccessful is skipped and none take effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `all_words_content`");
      _db.execSQL("DELETE FROM `word_antonyms`");
      _db.execSQL("DELETE FROM `word_definition`");
      _db.execSQL("DELETE FROM `word_sentences`");
      _db.execSQL("DELETE FROM `word_synonyms`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint writes pending changes into the main
      // file and its cursor is closed at once; VACUUM then shrinks the file, but only when no
      // outer transaction is still open, because SQLite cannot vacuum inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
