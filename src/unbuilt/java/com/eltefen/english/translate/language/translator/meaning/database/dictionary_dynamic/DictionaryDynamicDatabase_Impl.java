package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic;

import android.content.Context;

import app.dictionary.WordDao;
import app.dictionary.WordDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.g_2;
import l2.l_2;
import l2.q_2;
import l2.r_2;

public final class DictionaryDynamicDatabase_Impl extends DictionaryDynamicDatabase {
  public static final int DEFAULT_VALUE = 0;
  public volatile WordDaoImpl dao;

  @Override
  public p2.b_2 f(g_2 config) {
    // The 2 passed here is the schema version and must match the version MIGRATION_1_2 upgrades
    // to.
    final r_2 _openCallback = new r_2(config, new r_2.a_2(2) {
      @Override
      public void a(q2.a_2 _db) {
        _db.w("CREATE TABLE IF NOT EXISTS `all_words_content` (`docid` INTEGER PRIMARY KEY AUTOINCREMENT, `c0_id` INTEGER, `c1word_value` TEXT, `fav` INTEGER)");
        _db.w("CREATE TABLE IF NOT EXISTS `word_antonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `antonym` TEXT)");
        _db.w("CREATE TABLE IF NOT EXISTS `word_definition` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `definition` TEXT)");
        _db.w("CREATE TABLE IF NOT EXISTS `word_sentences` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `sentence` TEXT)");
        _db.w("CREATE TABLE IF NOT EXISTS `word_synonyms` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word_id` INTEGER, `synonym` TEXT)");
        // This table stores the schema identity hash, which is checked against the hash passed to
        // the open callback on every open.
        _db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 and this hash must stay equal to the first hash string passed to the open
        // callback; a mismatch makes the stored schema look foreign.
        _db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd8db859a3f7a8cb43afab117ec024742')");
      }

      @Override
      public void e() {
      }

      @Override
      public void f(q2.a_2 _db) {
        // Runs once the connection is open, before the schema is validated.
        n2.c_2.a(_db);
}

      @Override
      public void b(q2.a_2 _db) {
        // Drops every table; nothing from these tables survives a destructive reset.
        _db.w("DROP TABLE IF EXISTS `all_words_content`");
        _db.w("DROP TABLE IF EXISTS `word_antonyms`");
        _db.w("DROP TABLE IF EXISTS `word_definition`");
        _db.w("DROP TABLE IF EXISTS `word_sentences`");
        _db.w("DROP TABLE IF EXISTS `word_synonyms`");
        // The list is read into a local so that a null list is tested once; the elements are
        // fetched but no method is called on them.
        final List<? extends q_2.b_2> _callbacks = DictionaryDynamicDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            DictionaryDynamicDatabase_Impl.this.g.get(_i);
          }
        }
      }

      @Override
      public void c() {
        final List<? extends q_2.b_2> _callbacks = DictionaryDynamicDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            DictionaryDynamicDatabase_Impl.this.g.get(_i);
          }
        }
      }

      @Override
      public void d(q2.a_2 _db) {
        // The open handle is stored before l(...) and the callbacks run, so that code reached from
        // them sees an initialised database.
        DictionaryDynamicDatabase_Impl.this.a = _db;
        DictionaryDynamicDatabase_Impl.this.l(_db);
        final List<? extends q_2.b_2> _callbacks = DictionaryDynamicDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Unlike the loops in b and c, this one invokes a(...) on each registered callback.
            DictionaryDynamicDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public r_2.b_2 g(q2.a_2 _db) {
        final HashMap<String, n2.d.a_2> _columnsAllWordContent = new HashMap<String, n2.d.a_2>(4);
        _columnsAllWordContent.put("docid", new n2.d.a_2("docid", "INTEGER", false, 1, null, 1));
        _columnsAllWordContent.put("c0_id", new n2.d.a_2("c0_id", "INTEGER", false, 0, null, 1));
        _columnsAllWordContent.put("c1word_value", new n2.d.a_2("c1word_value", "TEXT", false, 0, null, 1));
        _columnsAllWordContent.put("fav", new n2.d.a_2("fav", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysAllWordContent = new HashSet(0);
        final HashSet _indicesAllWordContent = new HashSet(0);
        final n2.d _infoAllWordContent = new n2.d("all_words_content", _columnsAllWordContent, _foreignKeysAllWordContent, _indicesAllWordContent);
        final n2.d _existingAllWordContent = n2.d.a(_db, "all_words_content");
        // A missing table also fails here, since its found info will not equal the expected info.
        if (!_infoAllWordContent.equals(_existingAllWordContent)) {
          return new r_2.b_2("all_words_content(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent).\n"
                  + " Expected:\n" + _infoAllWordContent + "\n"
                  + " Found:\n" + _existingAllWordContent, false);
        }
        final HashMap<String, n2.d.a_2> _columnsWordAntonyms = new HashMap<String, n2.d.a_2>(3);
        _columnsWordAntonyms.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsWordAntonyms.put("word_id", new n2.d.a_2("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordAntonyms.put("antonym", new n2.d.a_2("antonym", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordAntonyms = new HashSet(0);
        final HashSet _indicesWordAntonyms = new HashSet(0);
        final n2.d _infoWordAntonyms = new n2.d("word_antonyms", _columnsWordAntonyms, _foreignKeysWordAntonyms, _indicesWordAntonyms);
        final n2.d _existingWordAntonyms = n2.d.a(_db, "word_antonyms");
        if (!_infoWordAntonyms.equals(_existingWordAntonyms)) {
          return new r_2.b_2("word_antonyms(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordAntonyms).\n"
                  + " Expected:\n" + _infoWordAntonyms + "\n"
                  + " Found:\n" + _existingWordAntonyms, false);
        }
        final HashMap<String, n2.d.a_2> _columnsWordDefinition = new HashMap<String, n2.d.a_2>(3);
        _columnsWordDefinition.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsWordDefinition.put("word_id", new n2.d.a_2("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordDefinition.put("definition", new n2.d.a_2("definition", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordDefinition = new HashSet(0);
        final HashSet _indicesWordDefinition = new HashSet(0);
        final n2.d _infoWordDefinition = new n2.d("word_definition", _columnsWordDefinition, _foreignKeysWordDefinition, _indicesWordDefinition);
        final n2.d _existingWordDefinition = n2.d.a(_db, "word_definition");
        if (!_infoWordDefinition.equals(_existingWordDefinition)) {
          return new r_2.b_2("word_definition(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordDefinition).\n"
                  + " Expected:\n" + _infoWordDefinition + "\n"
                  + " Found:\n" + _existingWordDefinition, false);
        }
        final HashMap<String, n2.d.a_2> _columnsWordSentences = new HashMap<String, n2.d.a_2>(3);
        _columnsWordSentences.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsWordSentences.put("word_id", new n2.d.a_2("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordSentences.put("sentence", new n2.d.a_2("sentence", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordSentences = new HashSet(0);
        final HashSet _indicesWordSentences = new HashSet(0);
        final n2.d _infoWordSentences = new n2.d("word_sentences", _columnsWordSentences, _foreignKeysWordSentences, _indicesWordSentences);
        final n2.d _existingWordSentences = n2.d.a(_db, "word_sentences");
        if (!_infoWordSentences.equals(_existingWordSentences)) {
          return new r_2.b_2("word_sentences(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordSentences).\n"
                  + " Expected:\n" + _infoWordSentences + "\n"
                  + " Found:\n" + _existingWordSentences, false);
        }
        final HashMap<String, n2.d.a_2> _columnsWordSynonyms = new HashMap<String, n2.d.a_2>(3);
        _columnsWordSynonyms.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
        _columnsWordSynonyms.put("word_id", new n2.d.a_2("word_id", "INTEGER", false, 0, null, 1));
        _columnsWordSynonyms.put("synonym", new n2.d.a_2("synonym", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysWordSynonyms = new HashSet(0);
        final HashSet _indicesWordSynonyms = new HashSet(0);
        final n2.d _infoWordSynonyms = new n2.d("word_synonyms", _columnsWordSynonyms, _foreignKeysWordSynonyms, _indicesWordSynonyms);
        final n2.d _existingWordSynonyms = n2.d.a(_db, "word_synonyms");
        if (!_infoWordSynonyms.equals(_existingWordSynonyms)) {
          return new r_2.b_2("word_synonyms(com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.WordSynonyms).\n"
                  + " Expected:\n" + _infoWordSynonyms + "\n"
                  + " Found:\n" + _existingWordSynonyms, false);
        }
        // Reached only when all five tables match.
        return new r_2.b_2(null, true);
      }
    }, "d8db859a3f7a8cb43afab117ec024742", "9f2b8b2a0e80e5471a82b2a7fc01c78c");
    final Context _context = config.b;
    final String _name = config.c;
    // Checked after the callback is built but before the helper is created, since the SQLite
    // configuration cannot be built without a context.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final p2.b_2.b_3 _sqliteConfig = new p2.b_2.b_3(_context, _name, _openCallback, false);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public Map<Class<?>, List<Class<?>>> i() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WordDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public l_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // All five tables are tracked for change notification; there are no shadow tables or views.
    return new l_2(this, _shadowTablesMap, _viewTables, "all_words_content","word_antonyms","word_definition","word_sentences","word_synonyms");
  }

  @Override
  public List g() {
    // An empty array: MIGRATION_1_2 is added by the builder instead of being listed here.
    return Arrays.asList(new m2.b_2[0]);
  }

  @Override
  public Set<Class<? extends m2.a_2>> h() {
    return new HashSet<Class<? extends m2.a_2>>();
  }

  @Override
  public WordDao dictionaryDao() {
    // Double-checked locking: the volatile field makes the first, unlocked read safe, and the
    // second check under the lock ensures only one WordDaoImpl is ever created.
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
}
