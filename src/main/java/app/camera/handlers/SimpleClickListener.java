/*
 * Click listener whose kind picks a fixed action. Kind 0 logs "bar" at error level under the tag
 * "click", kind 2 steps the Spotlight held in HomeActivity.pendingCallback back to its previous
 * target, and other kinds return at once.
 */
package app.camera.handlers;

import android.util.Log;
import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;

import com.takusemba.spotlight.Spotlight;

public final class SimpleClickListener implements View.OnClickListener {

    public final int kind;

    public SimpleClickListener(int i) {
        this.kind = i;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                Log.e("click", "bar");
                return;
            case 1:
                return;
            case 2:
                // The static field is shared with HomeActivity, and when it is null the click is
                // ignored.
                Spotlight indexPager = HomeActivity.pendingCallback;
                if (indexPager != null) {
                    indexPager.previous();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
