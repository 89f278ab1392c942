/*
 * Koin provider for DictionaryDynamicDatabase. It reuses the static
 * DictionaryDynamicDatabase.instance when set, and otherwise creates the database once under
 * DictionaryDynamicDatabase.lock. Koin's singleton and that static field then refer to the same
 * object.
 */
package app.dao;

import android.content.Context;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

public final class DynamicDatabaseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DynamicDatabaseProvider INSTANCE = new DynamicDatabaseProvider();

    public DynamicDatabaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DictionaryDynamicDatabase dictionaryDynamicDatabase;
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // The Context must be registered in the same Koin scope. It is passed as given to the
        // builder below.
        Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DictionaryDynamicDatabase existingDatabase = DictionaryDynamicDatabase.instance;
        if (existingDatabase == null) {
            // double-checked creation of the shared database instance
            synchronized (DictionaryDynamicDatabase.lock) {
                // instance is read again inside the lock. A thread that was blocked while another
                // created the database then returns that database instead of creating a second
                // one.
                dictionaryDynamicDatabase = DictionaryDynamicDatabase.instance;
                if (dictionaryDynamicDatabase == null) {
                    // All setup of the database happens in
                    // DictionaryDynamicDatabase.Builder.create. This provider only makes sure it
                    // runs at most once under the lock.
                    dictionaryDynamicDatabase = DictionaryDynamicDatabase.Builder.create(context);
                    // Once set, instance lets later calls return at the first null check without
                    // locking.
                    DictionaryDynamicDatabase.instance = dictionaryDynamicDatabase;
                }
            }
            return dictionaryDynamicDatabase;
        }
        return existingDatabase;
    }
}
