/*
 * Click handler for the clipboard screen whose behaviour is chosen by an integer action code given
 * at construction rather than by the clicked view, which onClick never reads. It acts only on the
 * ClipBoardActivity it holds.
 */
package clipboard;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity;

import app.language.clipboard.LanguageClipboardFragment;

public final class ClipActionListener implements View.OnClickListener {
    /**
     * Only 0 gets the clearing branch; every other value, negative or large, falls to the default.
     */
    public final int action;
    public final ClipBoardActivity activity;

    @Override
    public final void onClick(View view) {
        // Action 0 clears the texts and closes the screen, any other action opens the dialog.
        switch (action) {
            case 0: {
                ClipBoardActivity activity = this.activity;
                // Each view is null-checked, so a missing view is skipped and finish is still
                // reached.
                TextView textView = (TextView) activity.findCachedViewById(R.id.tvOriginal);
                if (textView != null) {
                    textView.setText("");
                }
                TextView textView2 = (TextView) activity.findCachedViewById(R.id.tvTranslated);
                if (textView2 != null) {
                    textView2.setText("");
                }
                activity.finish();
                return;
            }
            default: {
                FragmentActivity activity = this.activity;
                // A new fragment is made on every click, and the tag passed to show is read from
                // it before it has been added.
                LanguageClipboardFragment dialog = new LanguageClipboardFragment();
                dialog.show(activity.getSupportFragmentManager(), dialog.getTag());
                return;
            }
        }
    }

    public ClipActionListener(ClipBoardActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
