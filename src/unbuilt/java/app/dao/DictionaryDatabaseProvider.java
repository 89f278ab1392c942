package app.dao;

import android.content.Context;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

/**
 * Supplies the one DictionaryDatabase backed by "dict_database.db". It is shared with any code
 * that reads DictionaryDatabase.instance.
 */
public final class DictionaryDatabaseProvider extends lg.k_2 implements kg.p_2 {
    public static final DictionaryDatabaseProvider INSTANCE = new DictionaryDatabaseProvider();

    public DictionaryDatabaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DictionaryDatabase dictionaryDatabase;
        ci.b_2 scope = (ci.b_2) receiver;
        ai.a_2 parameters = (ai.a_2) argument;
        lg.j_2.f("$this$single", scope);
        lg.j_2.f("it", parameters);
        Context context = (Context) scope.a(null, lg.t_2.a(Context.class), null);
        lg.j_2.f("context", context);
        DictionaryDatabase existingDatabase = DictionaryDatabase.instance;
        if (existingDatabase == null) {
            // double-checked creation of the shared database instance
            synchronized (DictionaryDatabase.lock) {
                // Re-read under the lock. Two threads that both saw null would otherwise each
                // build a database.
                dictionaryDatabase = DictionaryDatabase.instance;
                if (dictionaryDatabase == null) {
                    l2.q_2.a_2 builder = l2.p_2.a(context.getApplicationContext(), DictionaryDatabase.class, "dict_database.db");
                    // MIGRATION_1_2 is added to the builder before b() so the built database
                    // carries it.
                    builder.a(DictionaryDatabase.MIGRATION_1_2);
                    dictionaryDatabase = (DictionaryDatabase) builder.b();
                    // Published inside the lock, so later calls take the unlocked fast path.
                    DictionaryDatabase.instance = dictionaryDatabase;
                }
            }
            return dictionaryDatabase;
        }
        return existingDatabase;
    }
}
