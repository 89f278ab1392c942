package app.dao;

import app.dictionary.DynamicWordRepository;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

public final class DiModules {
    /**
     * Built once, when DiModules is first loaded, from AppModule.
     */
    public static zh.a_2 appModules = y9.k9_2.F(AppModule.INSTANCE);

    // Registers the app's single-instance definitions
    public static final class AppModule extends lg.k_2 implements kg.l_2 {
        public static final AppModule INSTANCE = new AppModule();

        public AppModule() {
            super(1);
        }

        @Override
        public final Object invoke(Object receiver) {
            // Registers five single definitions, keyed by je.b_2, DictionaryDatabase,
            // DictionaryDynamicDatabase, AdState and DynamicWordRepository. AdState resolves the
            // first two keys and DynamicWordRepository resolves the third, so removing any of
            // those breaks the dependent definition when it is resolved.
            zh.a_2 module = (zh.a_2) receiver;
            lg.j_2.f("$this$module", module);
            RemoteConfigModule remoteConfigModule = RemoteConfigModule.INSTANCE;
            ci.c_2 remoteConfigScope = module.a;
            // Every definition gets its own options object from module.a(false). No options object
            // is shared between entries.
            vh.c_2 remoteConfigOptions = module.a(false);
            ci.c_2.a(remoteConfigScope, new vh.a_2<>(remoteConfigScope, lg.t_2.a(je.b_2.class), remoteConfigModule, 1, remoteConfigOptions));
            DictionaryDatabaseProvider databaseProvider = DictionaryDatabaseProvider.INSTANCE;
            ci.c_2 databaseScope = module.a;
            vh.c_2 databaseOptions = module.a(false);
            ci.c_2.a(databaseScope, new vh.a_2<>(databaseScope, lg.t_2.a(DictionaryDatabase.class), databaseProvider, 1, databaseOptions));
            DynamicDatabaseProvider dynamicDatabaseProvider = DynamicDatabaseProvider.INSTANCE;
            ci.c_2 dynamicDatabaseScope = module.a;
            vh.c_2 dynamicDatabaseOptions = module.a(false);
            ci.c_2.a(dynamicDatabaseScope, new vh.a_2<>(dynamicDatabaseScope, lg.t_2.a(DictionaryDynamicDatabase.class), dynamicDatabaseProvider, 1, dynamicDatabaseOptions));
            AppConfigRepositoryProvider adStateProvider = AppConfigRepositoryProvider.INSTANCE;
            ci.c_2 adStateScope = module.a;
            vh.c_2 adStateOptions = module.a(false);
            ci.c_2.a(adStateScope, new vh.a_2<>(adStateScope, lg.t_2.a(AdState.class), adStateProvider, 1, adStateOptions));
            DynamicRepositoryProvider repositoryProvider = DynamicRepositoryProvider.INSTANCE;
            ci.c_2 repositoryScope = module.a;
            vh.c_2 repositoryOptions = module.a(false);
            ci.c_2.a(repositoryScope, new vh.a_2<>(repositoryScope, lg.t_2.a(DynamicWordRepository.class), repositoryProvider, 1, repositoryOptions));
            return bg.j_2.a;
        }
    }
}
