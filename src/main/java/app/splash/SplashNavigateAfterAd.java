/*
 * The completion callback that SplashAdRunnable's default branch passes when it shows an
 * interstitial inside the subscription window. On a true result it navigates home with true and
 * then marks the ad completed.
 */
package app.splash;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SplashNavigateAfterAd extends Lambda implements Function1 {
    public final SplashScreen screen;

    public SplashNavigateAfterAd(SplashScreen splashScreen) {
        super(1);
        this.screen = splashScreen;
    }

    @Override // kg.Function1
    public final Object invoke(Object result) {
        // adCompleted is set after navigateHome returns, so code run inside navigateHome still
        // sees the old value; false does nothing.
        if ((Boolean) result) {
            this.screen.navigateHome(true);
            this.screen.adCompleted = true;
        }
        return Unit.INSTANCE;
    }
}
