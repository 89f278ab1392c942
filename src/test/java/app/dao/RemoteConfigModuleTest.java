package app.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltefen.english.translate.language.translator.meaning.remote_config.FirebaseRemoteConfigData;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigModuleTest {

    @After
    public void tearDown() {
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
        FirebaseApp.clearInstancesForTest();
    }

    // The Koin definition of the remote config sets the app's default ad settings, and reading the
    // ad settings key gives them back: every slot shown but the subscription offer.
    @Test
    public void remoteConfigServesTheDefaultAdSettings() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        Scope root = KoinApplication.init().modules(Collections.emptyList()).getKoin().get_scopeRegistry().getRootScope();
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) RemoteConfigModule.INSTANCE.invoke(
                root, DefinitionParametersKt.emptyParametersHolder());

        String json = config.getString(FirebaseRemoteConfigData.RemoteConfigStingValues);
        RemoteAdSettings settings = new Gson().fromJson(json, RemoteAdSettings.class);
        assertTrue(settings.getSplash_interstitial().getShow());
        assertTrue(settings.getHome_native().getShow());
        assertFalse(settings.getSubscription().getShow());
        assertEquals(0, settings.getSearch_ad_counter().getCounter());
    }
}
