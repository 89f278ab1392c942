package app.dao;

import android.content.Context;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

/**
 * Supplies the single DictionaryDynamicDatabase. It is created on first use from the Context
 * resolved from the scope and reused afterwards.
 */
public final class DynamicDatabaseProvider extends lg.k_2 implements kg.p_2 {
    public static final DynamicDatabaseProvider INSTANCE = new DynamicDatabaseProvider();

    public DynamicDatabaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DictionaryDynamicDatabase dictionaryDynamicDatabase;
        ci.b_2 scope = (ci.b_2) receiver;
        ai.a_2 parameters = (ai.a_2) argument;
        lg.j_2.f("$this$single", scope);
        lg.j_2.f("it", parameters);
        Context context = (Context) scope.a(null, lg.t_2.a(Context.class), null);
        lg.j_2.f("context", context);
        DictionaryDynamicDatabase existingDatabase = DictionaryDynamicDatabase.instance;
        if (existingDatabase == null) {
            // double-checked creation of the shared database instance
            synchronized (DictionaryDynamicDatabase.lock) {
                // Another thread may have created the instance between the unlocked check and
                // acquiring the lock.
                dictionaryDynamicDatabase = DictionaryDynamicDatabase.instance;
                if (dictionaryDynamicDatabase == null) {
                    dictionaryDynamicDatabase = DictionaryDynamicDatabase.Builder.create(context);
                    // Assigned before leaving the synchronized block, so a later unlocked read
                    // finds it.
                    DictionaryDynamicDatabase.instance = dictionaryDynamicDatabase;
                }
            }
            return dictionaryDynamicDatabase;
        }
        return existingDatabase;
    }
}
