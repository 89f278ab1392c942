package app.splash;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import bg.Unit;

import kg.Function1;

import lg.Lambda;

/**
 * Ad-finished callback for the mode 1 path when the subscription feature is turned off.
 */
public final class SplashNavigateOnDownload extends Lambda implements Function1 {
    public final SplashScreen screen;

    public SplashNavigateOnDownload(SplashScreen splashScreen) {
        super(1);
        this.screen = splashScreen;
    }

    @Override // kg.Function1
    public final Object invoke(Object result) {
        // The cast unboxes the argument, so a null or non-Boolean result throws; only true opens
        // the next screen.
        if ((Boolean) result) {
            int flag = SplashScreen.DEFAULT_FLAG;
            this.screen.openNextScreen(true);
            this.screen.adCompleted = true;
        }
        return Unit.INSTANCE;
    }
}
