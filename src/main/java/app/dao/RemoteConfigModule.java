/*
 * Koin provider for the FirebaseRemoteConfig singleton. It creates a FirebaseRemoteConfigData and
 * returns what its init() gives back. DiModules registers that result under FirebaseRemoteConfig,
 * and AppConfigRepositoryProvider later passes it into AdState.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.remote_config.FirebaseRemoteConfigData;

public final class RemoteConfigModule extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();

    public RemoteConfigModule() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        org.koin.core.scope.Scope scope = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters parameters = (org.koin.core.parameter.DefinitionParameters) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parameters, "it");
        // The returned value must be a FirebaseRemoteConfig, because AppConfigRepositoryProvider
        // casts the resolved object to that type.
        return new FirebaseRemoteConfigData().init();
    }
}
