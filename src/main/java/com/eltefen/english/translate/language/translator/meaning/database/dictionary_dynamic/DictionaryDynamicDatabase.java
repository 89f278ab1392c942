/*
 * Declares the Room database for the dictionary tables: it exposes the word DAO, a schema upgrade
 * from version 1 to 2, and a factory that builds the database from a prepackaged file.
 * Builder.create names the on-device file, points Room at a copy under the directory held in
 * AdUtils.lastMessage, registers MIGRATION_1_2 and returns the built object. Room resolves the
 * concrete subclass DictionaryDynamicDatabase_Impl by its naming convention.
 */
package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic;

import android.content.Context;

import app.dictionary.WordDao;
import app.nav.AdUtils;

import java.io.File;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class DictionaryDynamicDatabase extends RoomDatabase{
    /**
     * Implemented in the subclass, which creates one WordDaoImpl on the first call and returns
     * that same object on later calls.
     */
    public abstract WordDao dictionaryDao();
    // Shared instance and the lock guarding its lazy creation
    public static volatile DictionaryDynamicDatabase instance;
    public static final Object lock = new Object();
    // Rebuilds every table with an explicit primary key, copying its rows over
    public static final androidx.room.migration.Migration MIGRATION_1_2 = new androidx.room.migration.Migration(1, 2) {
        @Override
        public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
            // Order matters in each group: rows are copied while the old table still exists, the
            // old table is dropped only after the copy, and the rename comes last so queries keep
            // using the original name; duplicate docid values in the old data would violate the
            // new primary key and fail the INSERT.
            database.execSQL("CREATE TABLE all_words_content_new (docid INTEGER, c0_id INTEGER, c1word_value TEXT, fav INTEGER, PRIMARY KEY(docid))");
            database.execSQL("INSERT INTO all_words_content_new (docid, c0_id, c1word_value,fav) SELECT docid, c0_id, c1word_value,fav FROM all_words_content");
            database.execSQL("DROP TABLE all_words_content");
            database.execSQL("ALTER TABLE all_words_content_new RENAME TO all_words_content");

            // Same four steps, keyed by id; the INSERT and SELECT column lists must stay in the
            // same order because values are matched by position, not by name.
            database.execSQL("CREATE TABLE word_antonyms_new (id INTEGER, word_id INTEGER, antonym TEXT, PRIMARY KEY(id))");
            database.execSQL("INSERT INTO word_antonyms_new (id, word_id, antonym) SELECT id, word_id, antonym FROM word_antonyms");
            database.execSQL("DROP TABLE word_antonyms");
            database.execSQL("ALTER TABLE word_antonyms_new RENAME TO word_antonyms");


            database.execSQL("CREATE TABLE word_definition_new (id INTEGER, word_id INTEGER, definition TEXT, PRIMARY KEY(id))");
            database.execSQL("INSERT INTO word_definition_new (id, word_id, definition) SELECT id, word_id, definition FROM word_definition");
            database.execSQL("DROP TABLE word_definition");
            database.execSQL("ALTER TABLE word_definition_new RENAME TO word_definition");


            database.execSQL("CREATE TABLE word_sentences_new (id INTEGER, word_id INTEGER, sentence TEXT, PRIMARY KEY(id))");
            database.execSQL("INSERT INTO word_sentences_new (id, word_id, sentence) SELECT id, word_id, sentence FROM word_sentences");
            database.execSQL("DROP TABLE word_sentences");
            database.execSQL("ALTER TABLE word_sentences_new RENAME TO word_sentences");


            database.execSQL("CREATE TABLE word_synonyms_new (id INTEGER, word_id INTEGER, synonym TEXT, PRIMARY KEY(id))");
            database.execSQL("INSERT INTO word_synonyms_new (id, word_id, synonym) SELECT id, word_id, synonym FROM word_synonyms");
            database.execSQL("DROP TABLE word_synonyms");
            database.execSQL("ALTER TABLE word_synonyms_new RENAME TO word_synonyms");
        }
    };

    public static final class Builder {
        /**
         * Each call builds and returns a new database object.
         */
        public static DictionaryDynamicDatabase create(Context context) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context,
                            DictionaryDynamicDatabase.class,
                            "dictionaryDBNotEncrypt.db");
            // Room copies this file only when no database with the name above exists yet; a copied
            // file at version 1 is then upgraded by the migration registered next.
            builder.createFromFile(new File(AdUtils.lastMessage + "/dictionaryDBNotEncrypt.db"));
            builder.addMigrations(MIGRATION_1_2);
            // The cast is needed because the raw Builder type makes build() return RoomDatabase.
            return (DictionaryDynamicDatabase) builder.build();
        }
    }
}
