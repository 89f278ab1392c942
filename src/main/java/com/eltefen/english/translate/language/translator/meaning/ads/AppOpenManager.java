package com.eltefen.english.translate.language.translator.meaning.ads;

import android.app.Activity;

/**
 * Process-wide state of the app-open ad: which activity is in front, whether an ad or an
 * interstitial is on screen, and whether the launch came from a notification (which skips the ad).
 */
public final class AppOpenManager {
    /** Set when a notification opened the app, so the app-open ad is not shown over it. */
    public static boolean isNotificationLaunch = false;
    /** The activity in the foreground, or null once it is destroyed. */
    public static Activity currentActivity = null;
    /** True while an app-open ad is on screen. */
    public static boolean isShowingAd = false;
    /** True right after an interstitial closed, so the app-open ad does not follow it at once. */
    public static boolean isInterstitialClosed = false;

    private AppOpenManager() {
    }
}
