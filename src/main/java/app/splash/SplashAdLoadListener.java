/*
 * The interstitial load callback for the splash screen. A failed load is only logged. A successful
 * load publishes the wrapping InterstitialAd into the data model's repository, where
 * SplashAdRunnable checks for it before showing an ad.
 */
package app.splash;

import android.util.Log;

import app.ads.InterstitialAd;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

public final class SplashAdLoadListener implements InterstitialAd.InterstitialListener {
    public final InterstitialAd interstitialAd;
    public final SplashScreen screen;

    public SplashAdLoadListener(SplashScreen splashScreen, InterstitialAd interstitialAd) {
        this.screen = splashScreen;
        this.interstitialAd = interstitialAd;
    }

    @Override // app.ads.InterstitialAd.InterstitialListener
    public final void onAdFailedToLoad(String message) {
        Log.e("splashInt", "onAdFailed: ");
    }

    @Override // app.ads.InterstitialAd.InterstitialListener
    public final void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
        // The wrapper from the constructor is stored, not the platform ad argument, because
        // SplashAdRunnable shows ads through the wrapper's showInterstitial$default.
        this.screen.getDataModel().getRepository().interstitialAd = this.interstitialAd;
        Log.e("splashInt", "onAdLoaded: ");
    }
}
