package app.splash;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import app.dao.AdState;

/**
 * Clears the screen's current ad reference when the ad callback fires, so a finished ad is not
 * reused.
 */
public final class SplashAdDismissCallback extends com.google.android.gms.ads.AdListener {
    public final SplashScreen screen;

    public SplashAdDismissCallback(SplashScreen splashScreen) {
        this.screen = splashScreen;
    }

    @Override // h8.c_2
    public final void d(h8.j_2 adResult) {
        ((AdState) this.screen.getAdStateLazy().getValue()).nativeAd = null;
    }
}
