/*
 * Builds the app's Koin module. appModules is created once from AppModule, whose invoke registers
 * five singleton definitions in the module's root scope. Each definition pairs a class key with a
 * provider lambda, so scope.get for FirebaseRemoteConfig, DictionaryDatabase,
 * DictionaryDynamicDatabase, AdState or DictionaryDatabaseHolder returns one shared instance per
 * type. Providers fetch their own dependencies when they are first resolved, and no definition is
 * created at start. As a result, the order of registration here does not set the order in which
 * objects are built.
 */
package app.dao;

import app.dictionary.DictionaryDatabaseHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Callbacks;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.scope.ScopeDefinition;
import org.koin.dsl.ModuleKt;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

public final class DiModules {
    /**
     * Both flags are false: definitions are not created at start, and a definition for a type
     * already declared may not override it.
     */
    public static Module appModules = ModuleKt.module(false, false, AppModule.INSTANCE);

    // Registers the app's single-instance definitions
    public static final class AppModule extends Lambda implements Function1 {
        /**
         * The lambda holds no state, so this one shared instance serves as the module's
         * declaration block.
         */
        public static final AppModule INSTANCE = new AppModule();

        public AppModule() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            Module module = (Module) receiver;
            Intrinsics.checkNotNullParameter(module, "$this$module");
            RemoteConfigModule remoteConfigModule = RemoteConfigModule.INSTANCE;
            ScopeDefinition remoteConfigScope = module.getRootScope();
            // makeOptions(false, false) gives this definition the same options as the module:
            // built lazily and not overriding.
            Options remoteConfigOptions = module.makeOptions(false, false);
            // Kind.Single makes Koin keep the first object RemoteConfigModule returns. The null
            // qualifier lets a lookup by type alone find it, as AppConfigRepositoryProvider does.
            // The false passed to save does not force an override of an existing definition for
            // the same type.
            remoteConfigScope.save(new BeanDefinition<>(remoteConfigScope, Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, remoteConfigModule, Kind.Single, new ArrayList<>(), remoteConfigOptions, new Properties(), new Callbacks<>()), false);
            DictionaryDatabaseProvider databaseProvider = DictionaryDatabaseProvider.INSTANCE;
            ScopeDefinition databaseScope = module.getRootScope();
            Options databaseOptions = module.makeOptions(false, false);
            // DictionaryDatabaseProvider also stores its result in the static
            // DictionaryDatabase.INSTANCE, so this Koin singleton and that field hold the same
            // database.
            databaseScope.save(new BeanDefinition<>(databaseScope, Reflection.getOrCreateKotlinClass(DictionaryDatabase.class), null, databaseProvider, Kind.Single, new ArrayList<>(), databaseOptions, new Properties(), new Callbacks<>()), false);
            DynamicDatabaseProvider dynamicDatabaseProvider = DynamicDatabaseProvider.INSTANCE;
            ScopeDefinition dynamicDatabaseScope = module.getRootScope();
            Options dynamicDatabaseOptions = module.makeOptions(false, false);
            // DynamicRepositoryProvider gets its DictionaryDynamicDatabase from this definition.
            dynamicDatabaseScope.save(new BeanDefinition<>(dynamicDatabaseScope, Reflection.getOrCreateKotlinClass(DictionaryDynamicDatabase.class), null, dynamicDatabaseProvider, Kind.Single, new ArrayList<>(), dynamicDatabaseOptions, new Properties(), new Callbacks<>()), false);
            AppConfigRepositoryProvider adStateProvider = AppConfigRepositoryProvider.INSTANCE;
            ScopeDefinition adStateScope = module.getRootScope();
            Options adStateOptions = module.makeOptions(false, false);
            // AdState's provider needs the Android application, the DictionaryDatabase and the
            // FirebaseRemoteConfig from this scope. Registering it after the two definitions above
            // does not change when it is built.
            adStateScope.save(new BeanDefinition<>(adStateScope, Reflection.getOrCreateKotlinClass(AdState.class), null, adStateProvider, Kind.Single, new ArrayList<>(), adStateOptions, new Properties(), new Callbacks<>()), false);
            DynamicRepositoryProvider repositoryProvider = DynamicRepositoryProvider.INSTANCE;
            ScopeDefinition repositoryScope = module.getRootScope();
            Options repositoryOptions = module.makeOptions(false, false);
            // The holder is built around the DictionaryDynamicDatabase singleton, so its type key
            // resolves to a single holder.
            repositoryScope.save(new BeanDefinition<>(repositoryScope, Reflection.getOrCreateKotlinClass(DictionaryDatabaseHolder.class), null, repositoryProvider, Kind.Single, new ArrayList<>(), repositoryOptions, new Properties(), new Callbacks<>()), false);
            // A Function1 must return a value, and Unit is the value a Kotlin declaration block
            // gives back.
            return kotlin.Unit.INSTANCE;
        }
    }
}
