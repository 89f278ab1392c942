package app.dao;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ads.InterstitialAd;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds the remote config handle and exposes it through configLiveData. Observers see no value
 * until TaskCompleteListener kind 0 runs after the chain started in the constructor.
 */
public final class AdState {
    public InterstitialAd cacheSync;
    public InterstitialAd configSync;
    public InterstitialAd dailyWordSync;
    public t8.DictionaryCallback fetchHandler;
    public final DictionaryDatabase dictionaryDatabase;
    public final je.b_2 firebaseRemoteConfig;
    public t8.DictionaryCallback refreshTask;
    public InterstitialAd retrySync;
    public t8.DictionaryCallback cleanupTask;
    public InterstitialAd syncTask;
    public InterstitialAd weeklySync;
    public MutableLiveData<je.b_2> configLiveData = new MutableLiveData<>();
    public int phase = 1;

    public AdState(Application application, DictionaryDatabase dictionaryDatabase, je.b_2 firebaseRemoteConfig) {
        lg.j_2.f("application", application);
        lg.j_2.f("dictionaryDatabase", dictionaryDatabase);
        lg.j_2.f("firebaseRemoteConfig", firebaseRemoteConfig);
        this.dictionaryDatabase = dictionaryDatabase;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        lg.j_2.e("getInstance(application.applicationContext)", FirebaseAnalytics.getInstance(application.getApplicationContext()));
        // fetch and activate the remote config, then notify observers
        com.google.firebase.remoteconfig.internal.a_2 configFetchHandler = firebaseRemoteConfig.f;
        // A stored interval under this key takes precedence. a_2.i is only the fallback passed to
        // getLong.
        long minimumFetchInterval = configFetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        // TaskCompleteListener(0, this) is the step that pushes firebaseRemoteConfig into
        // configLiveData. Dropping it leaves the LiveData empty.
        configFetchHandler.e.b().j(configFetchHandler.c, new ke.d(configFetchHandler, minimumFetchInterval)).q(new od.a_2(15)).r(firebaseRemoteConfig.b, new je.a_2(firebaseRemoteConfig)).b(new TaskCompleteListener(0, this)).c(new od.a_2(6));
    }
}
