/*
 * Puts back the star icon when the dictionary detail screen's folder popup is cancelled, acting on
 * whatever view the fragment last recorded as the tapped icon.
 */
package detail;

import android.content.DialogInterface;
import android.widget.ImageView;

import app.dictionary.detail.DictionaryDetailFragment;

import com.eltefen.english.translate.language.translator.meaning.R;

/**
 * Cancelling the new-folder popup of the dictionary detail screen saves nothing, so the star tapped
 * last is shown unfilled again.
 */
public final class FolderDismissListener implements DialogInterface.OnCancelListener {
    public final DictionaryDetailFragment fragment;
    public final int kind;

    public FolderDismissListener(DictionaryDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // instanceof is also false for null, so a cancel before any star was recorded changes
        // nothing.
        if (fragment.getLastFavIconView() instanceof ImageView) {
            ((ImageView) fragment.getLastFavIconView()).setImageResource(R.drawable.ic_fav);
        }
    }
}
