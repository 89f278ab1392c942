/*
 * Keeps system bars hidden by reapplying a fixed flag set to the stored view whenever the system
 * reports a visibility change without the fullscreen bit.
 */
package app.lockscreen;

import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.lockscreen.LockScreenActivity;

public final class ImmersiveModeListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public ImmersiveModeListener(View view) {
        this.decorView = view;
    }

    @Override // android.view.View.OnSystemUiVisibilityChangeListener
    public final void onSystemUiVisibilityChange(int visibility) {
        View view = this.decorView;
        int defaultIndex = LockScreenActivity.DEFAULT_INDEX;
        // Fullscreen flag was cleared: hide the system bars again
        if ((visibility & 4) == 0) {
            // The stored view gets a fixed value and the incoming flags are not merged in, so
            // other reported bits are overwritten.
            view.setSystemUiVisibility(4866);
        }
    }
}
