/*
 * The completion callback for mode 0's interstitial inside the subscription window in
 * SplashAdRunnable. On a true result it navigates home with true and then sets adCompleted.
 */
package app.splash;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SplashNavigateAfterInterstitial extends Lambda implements Function1 {
    public final SplashScreen screen;

    public SplashNavigateAfterInterstitial(SplashScreen splashScreen) {
        super(1);
        this.screen = splashScreen;
    }

    @Override // kg.Function1
    public final Object invoke(Object result) {
        // The result is unboxed as a Boolean; a false result leaves the screen and adCompleted
        // untouched.
        if ((Boolean) result) {
            this.screen.navigateHome(true);
            this.screen.adCompleted = true;
        }
        return Unit.INSTANCE;
    }
}
