/*
 * Koin provider that wraps the DictionaryDynamicDatabase singleton in a new
 * DictionaryDatabaseHolder. DiModules registers it as Kind.Single, so this runs once and the
 * holder is shared.
 */
package app.dao;

import app.dictionary.DictionaryDatabaseHolder;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

public final class DynamicRepositoryProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final DynamicRepositoryProvider INSTANCE = new DynamicRepositoryProvider();

    public DynamicRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // Resolving the database from the same scope runs DynamicDatabaseProvider the first time.
        // The DefinitionParameters are only checked for null and are not otherwise used.
        return new DictionaryDatabaseHolder((DictionaryDynamicDatabase) scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DictionaryDynamicDatabase.class), null, null));
    }
}
