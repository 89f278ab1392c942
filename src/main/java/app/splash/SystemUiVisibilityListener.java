/*
 * Keeps the splash window's system bars hidden. Whenever a reported system UI flag set lacks bit
 * 4, the fullscreen flag, the flag set 4866 is reapplied to the stored decor view.
 */
package app.splash;

import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

public final class SystemUiVisibilityListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public SystemUiVisibilityListener(View view) {
        this.decorView = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        View view = this.decorView;
        // Only bit 4 is tested; a report with it set is ignored whatever the other flags say.
        int fullscreenBit = visibility & 4;
        // restore immersive mode once the system bars become visible again
        if (fullscreenBit == 0) {
            view.setSystemUiVisibility(4866);
        }
    }
}
