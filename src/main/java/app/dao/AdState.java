package app.dao;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.ads.InterstitialAd;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the remote config handle and exposes it through configLiveData. Observers see no value
 * until TaskCompleteListener kind 0 runs after the chain started in the constructor.
 */
public final class AdState {
    public InterstitialAd tutorialAd;
    public InterstitialAd quizAd;
    public InterstitialAd interstitialFront;
    public NativeAd nativeAd;
    public final DictionaryDatabase dictionaryDatabase;
    public final FirebaseRemoteConfig firebaseRemoteConfig;
    public NativeAd refreshTask;
    public InterstitialAd retrySync;
    public NativeAd cleanupTask;
    public InterstitialAd interstitialAd;
    public InterstitialAd interstitialBack;
    public MutableLiveData<FirebaseRemoteConfig> configLiveData = new MutableLiveData<>();
    public int phase = 1;
    // The screen and listener a splash ad was last shown for, and the screens opened since the
    // last interstitial; the splash resets them.
    public Activity activity;
    public InterstitialAd.InterstitialListener listener;
    public int count;
    // The home screen's own interstitial slots, emptied when the home screen opens.
    public InterstitialAd activeAd;
    public InterstitialAd pendingAd;

    public AdState(Application application, DictionaryDatabase dictionaryDatabase, FirebaseRemoteConfig firebaseRemoteConfig) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(dictionaryDatabase, "dictionaryDatabase");
        Intrinsics.checkNotNullParameter(firebaseRemoteConfig, "firebaseRemoteConfig");
        this.dictionaryDatabase = dictionaryDatabase;
        this.firebaseRemoteConfig = firebaseRemoteConfig;
        Intrinsics.checkNotNullExpressionValue(FirebaseAnalytics.getInstance(application.getApplicationContext()), "getInstance(application.applicationContext)");
        // fetch and activate the remote config, then notify observers
        // TaskCompleteListener(0, this) is the step that pushes firebaseRemoteConfig into
        // configLiveData. Dropping it leaves the LiveData empty.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(new TaskCompleteListener(0, this));
    }
}
