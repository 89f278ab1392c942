/*
 * An ad listener for the splash screen: when an ad fails to load, it clears the native ad held in
 * the screen's lazily obtained AdState, so no failed ad stays referenced.
 */
package app.splash;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import app.dao.AdState;

public final class SplashAdDismissCallback extends com.google.android.gms.ads.AdListener {
    public final SplashScreen screen;

    public SplashAdDismissCallback(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override // AdListener
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError adResult) {
        ((AdState) this.screen.getAdStateLazy().getValue()).nativeAd = null;
    }
}
