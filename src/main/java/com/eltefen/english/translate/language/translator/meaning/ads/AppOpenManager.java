package com.eltefen.english.translate.language.translator.meaning.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.ads.AppOpenCallback;
import app.prefs.PreferenceUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps the app-open ad and the flags the interstitials and the home screen check: whether an
 * app-open ad or an interstitial is on screen, and whether the app was opened from a notification.
 */
public final class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    public static AppOpenAd appOpenAd;
    public static boolean isShowingAd;
    public static boolean isInterstitialClosed = true;
    public static boolean isNotificationLaunch;
    public static Activity currentActivity;

    public final Context appContext;
    public boolean adShown;
    public boolean clickNoti;
    public boolean isLoading;

    public AppOpenManager(Application application) {
        this.appContext = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** Loads the next app-open ad, unless one is loaded or loading or the user is subscribed. */
    public final void fetchAd() {
        if (appOpenAd != null || isLoading
                || "purchased".equals(PreferenceUtils.getString(appContext, R.string.pref_subscription_purchases))) {
            return;
        }
        isLoading = true;
        AppOpenAd.load(appContext, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoading = false;
                ad.setFullScreenContentCallback(new AppOpenCallback(AppOpenManager.this));
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isLoading = false;
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
