/*
 * Decides where the splash screen goes once it is ready: the subscription offer, an interstitial
 * ad, or home. Mode 0 is the first try, and if no interstitial is in the repository yet it reposts
 * itself as mode 1 after 1.5 seconds. Both modes then read the remote subscription setting, the
 * stored purchase state and the last time the offer was shown. They open the offer, show the
 * repository's interstitial with a callback that navigates home, or fall back to
 * navigateHome(false).
 */
package app.splash;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdDetails;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings;
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import app.ads.InterstitialAd;
import app.nav.AdUtils;

import app.prefs.PreferenceUtils;

import kotlin.text.StringsKt;

public final class SplashAdRunnable implements Runnable {
    /**
     * 0 selects the first pass, which may wait for the ad; any other value runs the default
     * branch, which never reschedules.
     */
    public final int mode;
    public final SplashScreen screen;

    public SplashAdRunnable(SplashScreen splashScreen, int mode) {
        this.mode = mode;
        this.screen = splashScreen;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SplashScreen splashScreen = this.screen;
        Boolean showSubscription = null;
        RemoteAdDetails subscription;
        switch (this.mode) {
            case 0:
                // Only mode 0 waits, and at most once, since the runnable it posts carries mode 1.
                if (splashScreen.getDataModel().getRepository().interstitialAd == null) {
                    String tag = splashScreen.logTag;
                    Log.e(tag, "successCall: 1.5 sec wait more");
                    splashScreen.handler.postDelayed(new SplashAdRunnable(splashScreen, 1), 1500);
                    return;
                }
                String logTag = splashScreen.logTag;
                Log.e(logTag, "successCall: ad displayed");
                RemoteAdSettings remoteAdSettings = splashScreen.getDataModel().getRemoteAdSettings();
                if (!(remoteAdSettings == null || (subscription = remoteAdSettings.getSubscription()) == null)) {
                    showSubscription = subscription.getShow();
                }
                // showSubscription stays null when the settings or the subscription entry are
                // missing, and then counts as not showing the offer.
                if (Boolean.TRUE.equals(showSubscription)) {
                    String purchaseState = PreferenceUtils.getString(splashScreen, R.string.pref_subscription_purchases);
                    // A stored "purchased", compared case-sensitively, skips both the offer and
                    // the ad and drops to navigateHome(false).
                    if (!StringsKt.equals(purchaseState, "purchased", false)) {
                        // The timestamp defaults to 0 when never stored, so on a first run the
                        // elapsed time far exceeds 86,400,000 ms and the offer is eligible;
                        // exactly 24 hours does not qualify because the test is strictly greater.
                        Context applicationContext = splashScreen.getApplicationContext();
                        // the subscription screen is offered at most once a day
                        if (System.currentTimeMillis() - PreferenceManager.getDefaultSharedPreferences(applicationContext).getLong(applicationContext.getString(R.string.time_to_show_subscription), 0L) > 24 * 60 * 60 * 1000) {
                            splashScreen.adUtils().getClass();
                            // With the day elapsed but no network, no ad is tried either; control
                            // drops to navigateHome(false).
                            if (AdUtils.isNetworkConnected(splashScreen)) {
                                splashScreen.navigateSubscription();
                                return;
                            }
                        } else {
                            splashScreen.adUtils().getClass();
                            // Inside the 24-hour window an interstitial is shown instead, but only
                            // with network and a loaded ad; otherwise home opens without one.
                            if (AdUtils.isNetworkConnected(splashScreen) && splashScreen.getDataModel().getRepository().interstitialAd != null) {
                                // isShowingAd is set before showing and is never cleared in this
                                // runnable.
                                splashScreen.isShowingAd = true;
                                InterstitialAd interstitialAd = splashScreen.getDataModel().getRepository().interstitialAd;
                                if (interstitialAd != null) {
                                    // The callback navigates home with true once the ad reports
                                    // true; returning here keeps this path from also calling
                                    // navigateHome(false).
                                    InterstitialAd.showInterstitial$default(interstitialAd, splashScreen, false, splashScreen.getDataModel(), null, new SplashNavigateAfterInterstitial(splashScreen), 24);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                } else {
                    // With the subscription setting off or missing, the ad rule matches the
                    // in-window case, with a different callback class.
                    splashScreen.adUtils().getClass();
                    if (AdUtils.isNetworkConnected(splashScreen) && splashScreen.getDataModel().getRepository().interstitialAd != null) {
                        splashScreen.isShowingAd = true;
                        InterstitialAd interstitialAd2 = splashScreen.getDataModel().getRepository().interstitialAd;
                        if (interstitialAd2 != null) {
                            InterstitialAd.showInterstitial$default(interstitialAd2, splashScreen, false, splashScreen.getDataModel(), null, new SplashNavigateOnAdClosed(splashScreen), 24);
                            return;
                        }
                        return;
                    }
                }
                // Reached by every path that neither opened the offer nor started an ad.
                splashScreen.navigateHome(false);
                return;
            // Runs for mode 1 after the wait and for any other non-zero mode. It repeats mode 0's
            // decision without waiting again, so a still-missing ad leads to the offer or the
            // fallback.
            default:
                RemoteAdSettings remoteAdSettings2 = splashScreen.getDataModel().getRemoteAdSettings();
                if (!(remoteAdSettings2 == null || (subscription = remoteAdSettings2.getSubscription()) == null)) {
                    showSubscription = subscription.getShow();
                }
                if (Boolean.TRUE.equals(showSubscription)) {
                    String purchaseState2 = PreferenceUtils.getString(splashScreen, R.string.pref_subscription_purchases);
                    if (!StringsKt.equals(purchaseState2, "purchased", false)) {
                        Context applicationContext2 = splashScreen.getApplicationContext();
                        // Same daily check as mode 0, on the same preference key.
                        if (System.currentTimeMillis() - PreferenceManager.getDefaultSharedPreferences(applicationContext2).getLong(applicationContext2.getString(R.string.time_to_show_subscription), 0L) > 24 * 60 * 60 * 1000) {
                            splashScreen.adUtils().getClass();
                            if (AdUtils.isNetworkConnected(splashScreen)) {
                                splashScreen.navigateSubscription();
                                return;
                            }
                        } else {
                            splashScreen.adUtils().getClass();
                            if (AdUtils.isNetworkConnected(splashScreen) && splashScreen.getDataModel().getRepository().interstitialAd != null) {
                                splashScreen.isShowingAd = true;
                                InterstitialAd interstitialAd3 = splashScreen.getDataModel().getRepository().interstitialAd;
                                if (interstitialAd3 != null) {
                                    // These callbacks differ from mode 0's only in class; all four
                                    // navigate home with true on a true result.
                                    InterstitialAd.showInterstitial$default(interstitialAd3, splashScreen, false, splashScreen.getDataModel(), null, new SplashNavigateAfterAd(splashScreen), 24);
                                    return;
                                }
                                return;
                            }
                        }
                    }
                } else {
                    splashScreen.adUtils().getClass();
                    if (AdUtils.isNetworkConnected(splashScreen) && splashScreen.getDataModel().getRepository().interstitialAd != null) {
                        splashScreen.isShowingAd = true;
                        InterstitialAd interstitialAd4 = splashScreen.getDataModel().getRepository().interstitialAd;
                        if (interstitialAd4 != null) {
                            InterstitialAd.showInterstitial$default(interstitialAd4, splashScreen, false, splashScreen.getDataModel(), null, new SplashNavigateOnDownload(splashScreen), 24);
                            return;
                        }
                        return;
                    }
                }
                splashScreen.navigateHome(false);
                return;
        }
    }
}
