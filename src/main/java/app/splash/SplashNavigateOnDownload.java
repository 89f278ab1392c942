/*
 * The completion callback for the default branch's interstitial when the subscription offer is
 * switched off in SplashAdRunnable. On a true result it navigates home with true and then sets
 * adCompleted.
 */
package app.splash;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SplashNavigateOnDownload extends Lambda implements Function1 {
    public final SplashScreen screen;

    public SplashNavigateOnDownload(SplashScreen splashScreen) {
        super(1);
        this.screen = splashScreen;
    }

    @Override // kg.Function1
    public final Object invoke(Object result) {
        // A false result does nothing, so the screen stays put and adCompleted keeps its value.
        if ((Boolean) result) {
            this.screen.navigateHome(true);
            this.screen.adCompleted = true;
        }
        return Unit.INSTANCE;
    }
}
