package com.eltefen.english.translate.language.translator.meaning.database;

import l2.q_2;

import lg.j_2;

import app.dao.WordDao;

/**
 * Room database holding the dictionary tables; INSTANCE with LOCK is meant for a single shared
 * instance.
 */
public abstract class DictionaryDatabase extends q_2 {


    public static volatile DictionaryDatabase INSTANCE;
    public static final Object LOCK = new Object();

    // Schema migration from version 1 to 2
    public static final m2.b_2 MIGRATION_1_2 = new m2.b_2(1, 2) {
        @Override
        public final void a(q2.a_2 database) {
            // Fails fast with an exception if the database argument is null.
            j_2.f("database",database);
            // New columns default to 0 so rows from version 1 get a defined value.
            database.w("ALTER TABLE word_search_history ADD COLUMN delete_status INT DEFAULT 0");
            database.w("ALTER TABLE country_data ADD COLUMN downloading_time INT DEFAULT 0");

        }
    };


    public abstract WordDao dao();
}
