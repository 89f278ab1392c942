package com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic;

import android.content.Context;

import app.dictionary.WordDao;
import app.nav.AdUtils;

import java.io.File;

import l2.p_2;
import l2.q_2;

public abstract class DictionaryDynamicDatabase extends q_2{
    public abstract WordDao dictionaryDao();
    // Shared instance and the lock guarding its lazy creation
    public static volatile DictionaryDynamicDatabase instance;
    public static final Object lock = new Object();
    // Rebuilds every table with an explicit primary key, copying its rows over
    public static final m2.b_2 MIGRATION_1_2 = new m2.b_2(1, 2) {
        @Override
        public void a(q2.a_2 database) {
            // Create, copy, drop, rename must run in this order per table: the copy needs both
            // tables present, and the rename needs the old name freed.
            database.w("CREATE TABLE all_words_content_new (docid INTEGER, c0_id INTEGER, c1word_value TEXT, fav INTEGER, PRIMARY KEY(docid))");
            // Columns are listed by name on both sides so rows copy correctly even if the old
            // table's column order differs.
            database.w("INSERT INTO all_words_content_new (docid, c0_id, c1word_value,fav) SELECT docid, c0_id, c1word_value,fav FROM all_words_content");
            database.w("DROP TABLE all_words_content");
            database.w("ALTER TABLE all_words_content_new RENAME TO all_words_content");

            // The same four steps repeat for every table; a table left out here would fail the
            // schema check after the upgrade.
            database.w("CREATE TABLE word_antonyms_new (id INTEGER, word_id INTEGER, antonym TEXT, PRIMARY KEY(id))");
            database.w("INSERT INTO word_antonyms_new (id, word_id, antonym) SELECT id, word_id, antonym FROM word_antonyms");
            database.w("DROP TABLE word_antonyms");
            database.w("ALTER TABLE word_antonyms_new RENAME TO word_antonyms");


            database.w("CREATE TABLE word_definition_new (id INTEGER, word_id INTEGER, definition TEXT, PRIMARY KEY(id))");
            database.w("INSERT INTO word_definition_new (id, word_id, definition) SELECT id, word_id, definition FROM word_definition");
            database.w("DROP TABLE word_definition");
            database.w("ALTER TABLE word_definition_new RENAME TO word_definition");


            database.w("CREATE TABLE word_sentences_new (id INTEGER, word_id INTEGER, sentence TEXT, PRIMARY KEY(id))");
            database.w("INSERT INTO word_sentences_new (id, word_id, sentence) SELECT id, word_id, sentence FROM word_sentences");
            database.w("DROP TABLE word_sentences");
            database.w("ALTER TABLE word_sentences_new RENAME TO word_sentences");


            database.w("CREATE TABLE word_synonyms_new (id INTEGER, word_id INTEGER, synonym TEXT, PRIMARY KEY(id))");
            database.w("INSERT INTO word_synonyms_new (id, word_id, synonym) SELECT id, word_id, synonym FROM word_synonyms");
            database.w("DROP TABLE word_synonyms");
            database.w("ALTER TABLE word_synonyms_new RENAME TO word_synonyms");
        }
    };

    public static final class Builder {
        public static DictionaryDynamicDatabase create(Context context) {
            q_2.a_2 builder = p_2.a(context,
                            DictionaryDynamicDatabase.class,
                            "dictionaryDBNotEncrypt.db");
            // The database file lives under the directory held in AdUtils.lastMessage, not in the
            // default database folder; if that value is empty the path becomes a root-level file.
            builder.m = new File(AdUtils.lastMessage + "/dictionaryDBNotEncrypt.db");
            // Without this migration, opening a version 1 file at version 2 would have no upgrade
            // path.
            builder.a(MIGRATION_1_2);
            return (DictionaryDynamicDatabase) builder.b();
        }
    }
}
