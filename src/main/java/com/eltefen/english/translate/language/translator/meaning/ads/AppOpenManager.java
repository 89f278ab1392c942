/*
 * Tracks the current activity through lifecycle callbacks and shows the app-open ad over it. The
 * ad, the loading flag and the screen flags are static and shared with other ad code; a missing ad
 * is fetched on demand.
 */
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
    /**
     * Starts true, so an ad may show before any interstitial has run.
     */
    public static boolean isInterstitialClosed = true;
    public static boolean isNotificationLaunch;
    /**
     * The last started or resumed activity, which the ad is shown over.
     */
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
        // Set before the request so a second fetchAd during the load returns early.
        isLoading = true;
        AppOpenAd.load(appContext, "YOUR_APP_OPEN_AD_UNIT_ID", new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                isLoading = false;
                // The full-screen callback is attached before the ad is stored, so any show sees
                // it.
                ad.setFullScreenContentCallback(new AppOpenCallback(AppOpenManager.this));
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // A failed load leaves appOpenAd null, so the next showAdIfAvailable starts a new
                // fetch.
                isLoading = false;
            }
        });
    }

    /**
     * The app came back to the foreground: shows the loaded ad over the current screen, or fetches one for the next
     * time. None over another full-screen ad, none for a subscriber or when remote config turns it off, and none for
     * a launch from a notification (that launch only clears the flag).
     */
    public final void showAdIfAvailable() {
        // A notification launch skips only the next call; the flag is cleared so later returns
        // show ads again.
        if (isNotificationLaunch) {
            isNotificationLaunch = false;
            return;
        }
        // With no setting saved both reads give "yes", so the ad is allowed: neither "purchased"
        // nor "false".
        if (isShowingAd || !isInterstitialClosed || currentActivity == null
                || "purchased".equals(PreferenceUtils.getString(appContext, R.string.pref_subscription_purchases))
                || "false".equals(PreferenceUtils.getString(appContext, R.string.pref_open_app_remote_config))) {
            return;
        }
        // No ad yet means no ad this time; the fetch serves a later call.
        if (appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.show(currentActivity);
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
        // Only the tracked activity clears the field, so destroying a background activity keeps
        // the one in front.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
