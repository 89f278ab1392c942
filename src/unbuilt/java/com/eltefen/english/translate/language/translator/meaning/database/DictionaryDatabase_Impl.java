package com.eltefen.english.translate.language.translator.meaning.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l2.r_2;

import app.dao.DictionaryDaoImpl;
import app.dao.WordDao;

/**
 * Generated Room implementation; its table list, create statements and validation must all match
 * the entity classes and schema version 2.
 */
@SuppressWarnings("ALL")
public final class DictionaryDatabase_Impl extends DictionaryDatabase {
    public volatile DictionaryDaoImpl _dictionaryDao;

    @Override
    public final l2.l_2 e() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Lists every table that the invalidation tracker watches for changes.
        return new l2.l_2(this, hashMap, hashMap2, "fav_folder_table", "language_used_table", "conversation_table", "fav_word_table", "word_learn_today", "country_data", "word_search_history");
    }

    @Override
    public final p2.b_2 f(l2.g_2 configuration) {
        // Version 2 here must match the version the migrations bring older databases to.
        l2.r_2 openHelper = new l2.r_2(configuration, new l2.r_2.a_2(2) {
            @Override
            public final void a(q2.a_2 db) {
                // Runs only when the database is first created; existing users rely on the
                // migration instead.
                db.w("CREATE TABLE IF NOT EXISTS `fav_folder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `folder_name` TEXT, `priority` INTEGER)");
                db.w("CREATE TABLE IF NOT EXISTS `language_used_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `country_name` TEXT, `country_code` TEXT, `language_code` TEXT, `country_flag` INTEGER, `language_downloadable` INTEGER, `language_is_downloaded` INTEGER, `country_id` INTEGER)");
                db.w("CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `message` TEXT, `position` TEXT, `translation` TEXT, `from_language` TEXT, `to_language` TEXT)");
                db.w("CREATE TABLE IF NOT EXISTS `fav_word_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `translation` TEXT, `fav_folder_id` INTEGER, `fav_chk` INTEGER)");
                db.w("CREATE TABLE IF NOT EXISTS `word_learn_today` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `definition` TEXT, `date` TEXT)");
                db.w("CREATE TABLE IF NOT EXISTS `country_data` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `flag` INTEGER, `language_code` TEXT, `country_code` TEXT, `downloadable` INTEGER, `language_is_downloaded` INTEGER, `downloading_time` INTEGER)");
                db.w("CREATE TABLE IF NOT EXISTS `word_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `word` TEXT, `translation` TEXT, `fromLang` TEXT, `toLang` TEXT, `date` TEXT, `item_chk` INTEGER, `delete_status` INTEGER)");
                db.w("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash stored here must equal the one passed to the open helper, or
                // opening reports a schema mismatch.
                db.w("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bb23298562af84427e9b902a457f1e4')");
            }

            @Override
            public final void b(q2.a_2 db) {
                // Drops every table when a destructive migration is allowed; all user data is
                // lost.
                db.w("DROP TABLE IF EXISTS `fav_folder_table`");
                db.w("DROP TABLE IF EXISTS `language_used_table`");
                db.w("DROP TABLE IF EXISTS `conversation_table`");
                db.w("DROP TABLE IF EXISTS `fav_word_table`");
                db.w("DROP TABLE IF EXISTS `word_learn_today`");
                db.w("DROP TABLE IF EXISTS `country_data`");
                db.w("DROP TABLE IF EXISTS `word_search_history`");
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                // Callbacks may be null when none were registered.
                if (dictionaryDatabase_Impl.g != null) {
                    int size = dictionaryDatabase_Impl.g.size();
                    for (int i = 0; i < size; i++) {
                        dictionaryDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c() {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                if (dictionaryDatabase_Impl.g != null) {
                    int size = dictionaryDatabase_Impl.g.size();
                    for (int i = 0; i < size; i++) {
                        dictionaryDatabase_Impl.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(q2.a_2 db) {
                DictionaryDatabase_Impl dictionaryDatabase_Impl = DictionaryDatabase_Impl.this;
                // The opened database must be stored before the callbacks run so they see an
                // initialised instance.
                dictionaryDatabase_Impl.a = db;
                DictionaryDatabase_Impl.this.l(db);
                if (DictionaryDatabase_Impl.this.g != null) {
                    int size = DictionaryDatabase_Impl.this.g.size();
                    for (int i = 0; i < size; i++) {
                        DictionaryDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(q2.a_2 db) {
                // Runs before migration so pending schema changes start from a consistent state.
                n2.c_2.a(db);
            }

            // Checks every table against its expected schema
            @Override
            public final r_2.b_2 g(q2.a_2 db) {
                HashMap hashMap = new HashMap(3);
                // Only id is marked as a primary key, at position 1; every other column has
                // position 0 and all allow null.
                hashMap.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap.put("folder_name", new n2.d.a_2("folder_name", "TEXT", false, 0, null, 1));
                hashMap.put("priority", new n2.d.a_2("priority", "INTEGER", false, 0, null, 1));
                n2.d expected = new n2.d("fav_folder_table", hashMap, new HashSet(0), new HashSet(0));
                n2.d found = n2.d.a(db, "fav_folder_table");
                // A mismatch returns a failure naming the table, with expected and found schemas
                // to aid diagnosis.
                if (!expected.equals(found)) {
                    return new l2.r_2.b_2("fav_folder_table(com.eltefen.english.translate.language.translator.meaning.database.FavFolder).\n Expected:\n" + expected + "\n Found:\n" + found, false);
                }
                HashMap hashMap2 = new HashMap(8);
                hashMap2.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap2.put("country_name", new n2.d.a_2("country_name", "TEXT", false, 0, null, 1));
                hashMap2.put("country_code", new n2.d.a_2("country_code", "TEXT", false, 0, null, 1));
                hashMap2.put("language_code", new n2.d.a_2("language_code", "TEXT", false, 0, null, 1));
                hashMap2.put("country_flag", new n2.d.a_2("country_flag", "INTEGER", false, 0, null, 1));
                hashMap2.put("language_downloadable", new n2.d.a_2("language_downloadable", "INTEGER", false, 0, null, 1));
                hashMap2.put("language_is_downloaded", new n2.d.a_2("language_is_downloaded", "INTEGER", false, 0, null, 1));
                hashMap2.put("country_id", new n2.d.a_2("country_id", "INTEGER", false, 0, null, 1));
                n2.d expected2 = new n2.d("language_used_table", hashMap2, new HashSet(0), new HashSet(0));
                n2.d found2 = n2.d.a(db, "language_used_table");
                if (!expected2.equals(found2)) {
                    return new l2.r_2.b_2("language_used_table(com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList).\n Expected:\n" + expected2 + "\n Found:\n" + found2, false);
                }
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap3.put("message", new n2.d.a_2("message", "TEXT", false, 0, null, 1));
                hashMap3.put("position", new n2.d.a_2("position", "TEXT", false, 0, null, 1));
                hashMap3.put("translation", new n2.d.a_2("translation", "TEXT", false, 0, null, 1));
                hashMap3.put("from_language", new n2.d.a_2("from_language", "TEXT", false, 0, null, 1));
                hashMap3.put("to_language", new n2.d.a_2("to_language", "TEXT", false, 0, null, 1));
                n2.d expected3 = new n2.d("conversation_table", hashMap3, new HashSet(0), new HashSet(0));
                n2.d found3 = n2.d.a(db, "conversation_table");
                if (!expected3.equals(found3)) {
                    return new l2.r_2.b_2("conversation_table(com.eltefen.english.translate.language.translator.meaning.database.Conversation).\n Expected:\n" + expected3 + "\n Found:\n" + found3, false);
                }
                HashMap hashMap4 = new HashMap(5);
                hashMap4.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap4.put("word", new n2.d.a_2("word", "TEXT", false, 0, null, 1));
                hashMap4.put("translation", new n2.d.a_2("translation", "TEXT", false, 0, null, 1));
                hashMap4.put("fav_folder_id", new n2.d.a_2("fav_folder_id", "INTEGER", false, 0, null, 1));
                hashMap4.put("fav_chk", new n2.d.a_2("fav_chk", "INTEGER", false, 0, null, 1));
                n2.d expected4 = new n2.d("fav_word_table", hashMap4, new HashSet(0), new HashSet(0));
                n2.d found4 = n2.d.a(db, "fav_word_table");
                if (!expected4.equals(found4)) {
                    return new l2.r_2.b_2("fav_word_table(com.eltefen.english.translate.language.translator.meaning.database.FavWord).\n Expected:\n" + expected4 + "\n Found:\n" + found4, false);
                }
                HashMap hashMap5 = new HashMap(4);
                hashMap5.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap5.put("word", new n2.d.a_2("word", "TEXT", false, 0, null, 1));
                hashMap5.put("definition", new n2.d.a_2("definition", "TEXT", false, 0, null, 1));
                hashMap5.put("date", new n2.d.a_2("date", "TEXT", false, 0, null, 1));
                n2.d expected5 = new n2.d("word_learn_today", hashMap5, new HashSet(0), new HashSet(0));
                n2.d found5 = n2.d.a(db, "word_learn_today");
                if (!expected5.equals(found5)) {
                    return new l2.r_2.b_2("word_learn_today(com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday).\n Expected:\n" + expected5 + "\n Found:\n" + found5, false);
                }
                HashMap hashMap6 = new HashMap(8);
                hashMap6.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap6.put("name", new n2.d.a_2("name", "TEXT", false, 0, null, 1));
                hashMap6.put("flag", new n2.d.a_2("flag", "INTEGER", false, 0, null, 1));
                hashMap6.put("language_code", new n2.d.a_2("language_code", "TEXT", false, 0, null, 1));
                hashMap6.put("country_code", new n2.d.a_2("country_code", "TEXT", false, 0, null, 1));
                hashMap6.put("downloadable", new n2.d.a_2("downloadable", "INTEGER", false, 0, null, 1));
                hashMap6.put("language_is_downloaded", new n2.d.a_2("language_is_downloaded", "INTEGER", false, 0, null, 1));
                // downloading_time must be INTEGER here; the migration adds it as INT, which
                // SQLite gives the same integer affinity.
                hashMap6.put("downloading_time", new n2.d.a_2("downloading_time", "INTEGER", false, 0, null, 1));
                n2.d expected6 = new n2.d("country_data", hashMap6, new HashSet(0), new HashSet(0));
                n2.d found6 = n2.d.a(db, "country_data");
                if (!expected6.equals(found6)) {
                    return new l2.r_2.b_2("country_data(com.eltefen.english.translate.language.translator.meaning.database.CountryData).\n Expected:\n" + expected6 + "\n Found:\n" + found6, false);
                }
                HashMap hashMap7 = new HashMap(8);
                hashMap7.put("id", new n2.d.a_2("id", "INTEGER", false, 1, null, 1));
                hashMap7.put("word", new n2.d.a_2("word", "TEXT", false, 0, null, 1));
                hashMap7.put("translation", new n2.d.a_2("translation", "TEXT", false, 0, null, 1));
                hashMap7.put("fromLang", new n2.d.a_2("fromLang", "TEXT", false, 0, null, 1));
                hashMap7.put("toLang", new n2.d.a_2("toLang", "TEXT", false, 0, null, 1));
                hashMap7.put("date", new n2.d.a_2("date", "TEXT", false, 0, null, 1));
                hashMap7.put("item_chk", new n2.d.a_2("item_chk", "INTEGER", false, 0, null, 1));
                // delete_status is validated the same way, so rows added before and after the
                // migration both pass.
                hashMap7.put("delete_status", new n2.d.a_2("delete_status", "INTEGER", false, 0, null, 1));
                n2.d expected7 = new n2.d("word_search_history", hashMap7, new HashSet(0), new HashSet(0));
                n2.d found7 = n2.d.a(db, "word_search_history");
                if (!expected7.equals(found7)) {
                    return new l2.r_2.b_2("word_search_history(com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory).\n Expected:\n" + expected7 + "\n Found:\n" + found7, false);
                }
                // Reaching this point means all seven tables matched.
                return new l2.r_2.b_2((String) null, true);
            }
        }, "4bb23298562af84427e9b902a457f1e4", "ca01f0c6f535fecee15e51517d75d45d");
        String str = configuration.c;
        Context context = configuration.b;
        // A context is required to build the open helper; without one an exception is thrown
        // instead of returning.
        if (context != null) {
            return configuration.a.a(new p2.b_2.b_3(context, str, openHelper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public final List g() {
        // No automatic migrations are declared; manual ones such as MIGRATION_1_2 must be supplied
        // elsewhere.
        return Arrays.asList(new m2.b_2[0]);
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        HashMap hashMap = new HashMap();
        // WordDao has no type converters.
        hashMap.put(WordDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final WordDao dao() {
        DictionaryDaoImpl dictionaryDaoImpl;
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside keeps two threads from creating separate instances.
        if (this._dictionaryDao != null) {
            return this._dictionaryDao;
        }
        synchronized (this) {
            if (this._dictionaryDao == null) {
                this._dictionaryDao = new DictionaryDaoImpl(this);
            }
            dictionaryDaoImpl = this._dictionaryDao;
        }
        return dictionaryDaoImpl;
    }
}
