/*
 * Koin provider that builds the one AdState the app shares. DiModules registers it as a
 * Kind.Single definition, so Koin runs invoke the first time AdState is requested and then hands
 * out that same object. It takes the Android application, the DictionaryDatabase and the
 * FirebaseRemoteConfig from the scope it is given, so all three must be resolvable there.
 */
package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class AppConfigRepositoryProvider extends Lambda implements Function2 {
    public static final AppConfigRepositoryProvider INSTANCE = new AppConfigRepositoryProvider();

    public AppConfigRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        Scope scope = (Scope) receiver;
        DefinitionParameters parameters = (DefinitionParameters) argument;
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Creating AdState starts the remote config fetch in its constructor, so the first lookup
        // of AdState also starts that fetch.
        return new AdState(ModuleExtKt.androidApplication(scope), (DictionaryDatabase) scope.get(Reflection.getOrCreateKotlinClass(DictionaryDatabase.class), null, null), (FirebaseRemoteConfig) scope.get(Reflection.getOrCreateKotlinClass(FirebaseRemoteConfig.class), null, null));
    }
}
