/*
 * Koin provider for DictionaryDatabase. It returns the static DictionaryDatabase.INSTANCE when
 * that is already set. Otherwise it builds the Room database once under DictionaryDatabase.LOCK,
 * so Koin and any code reading INSTANCE get the same object.
 */
package app.dao;

import android.content.Context;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

public final class DictionaryDatabaseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DictionaryDatabaseProvider INSTANCE = new DictionaryDatabaseProvider();

    public DictionaryDatabaseProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DictionaryDatabase dictionaryDatabase;
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // The Context comes from Koin, so a Context definition must exist in this scope. The
        // builder below uses its application context, so the database does not keep a reference to
        // a shorter-lived context.
        Context context = (Context) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, null);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        DictionaryDatabase existingDatabase = DictionaryDatabase.INSTANCE;
        if (existingDatabase == null) {
            // double-checked creation of the shared database instance
            synchronized (DictionaryDatabase.LOCK) {
                // INSTANCE is read again inside the lock. A thread that waited on LOCK while
                // another built the database then returns that database instead of building a
                // second one.
                dictionaryDatabase = DictionaryDatabase.INSTANCE;
                if (dictionaryDatabase == null) {
                    // dict_database.db is the file name on disk. Renaming it would open a
                    // different, empty database file.
                    androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(context.getApplicationContext(), DictionaryDatabase.class, "dict_database.db");
                    // MIGRATION_1_2 gives Room the upgrade path from schema version 1 to 2, so an
                    // older file is migrated when it is opened.
                    builder.addMigrations(DictionaryDatabase.MIGRATION_1_2);
                    dictionaryDatabase = (DictionaryDatabase) builder.build();
                    // Once stored, INSTANCE lets later calls return at the first check without
                    // taking the lock.
                    DictionaryDatabase.INSTANCE = dictionaryDatabase;
                }
            }
            return dictionaryDatabase;
        }
        return existingDatabase;
    }
}
