/*
 * Abstract Room database that exposes the word DAO and carries the hand-written migration from
 * schema version 1 to 2; DictionaryDatabase_Impl supplies the concrete tables, open helper and
 * DAO.
 */
package com.eltefen.english.translate.language.translator.meaning.database;

import androidx.room.RoomDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.dao.WordDao;

public abstract class DictionaryDatabase extends RoomDatabase {


    /**
     * volatile so a value stored by one thread is visible to readers on other threads.
     */
    public static volatile DictionaryDatabase INSTANCE;
    public static final Object LOCK = new Object();

    // Schema migration from version 1 to 2
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public final void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database,"database");
            // Rows already present get 0 in each new column.
            database.execSQL("ALTER TABLE word_search_history ADD COLUMN delete_status INT DEFAULT 0");
            database.execSQL("ALTER TABLE country_data ADD COLUMN downloading_time INT DEFAULT 0");

        }
    };


    public abstract WordDao dao();
}
