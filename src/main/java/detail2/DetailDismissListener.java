/*
 * Restores the word detail screen's last tapped star icon when its folder popup is cancelled,
 * acting on whatever getFavoriteIcon returns.
 */
package detail2;

import android.content.DialogInterface;
import android.widget.ImageView;

import app.dictionary.detail2.DictionaryDetailFragment;

import com.eltefen.english.translate.language.translator.meaning.R;

/**
 * Cancelling the new-folder popup of the word detail screen saves nothing, so the star tapped last
 * is shown unfilled again.
 */
public final class DetailDismissListener implements DialogInterface.OnCancelListener {
    public final DictionaryDetailFragment fragment;
    public final int kind;

    public DetailDismissListener(DictionaryDetailFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // instanceof is false for null, so nothing happens if no icon was recorded.
        if (fragment.getFavoriteIcon() instanceof ImageView) {
            ((ImageView) fragment.getFavoriteIcon()).setImageResource(R.drawable.ic_fav);
        }
    }
}
