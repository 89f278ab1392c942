/*
 * Reacts to a rating picked in the rate dialog of MainMenuFragment. Ratings under 0.5 return early
 * and leave the dialog open. Any other rating records "click" under the exit_dialog preference
 * when a context is available, routes the user, and closes the dialog.
 */
package app.dictionary.detail2;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.utils.DragRatingView;
import app.prefs.PreferenceUtils;

public final class RateAppDialogListener implements DragRatingView.RatingCallback {
    public final AlertDialog dialog;
    public final MainMenuFragment host;

    @Override // com.eltefen.english.translate.language.translator.meaning.utils.DragRatingView.OnRatingChangedListener
    public final void onRatingSelected(float f) {
        if (f < 0.5d) {
            return;
        }
        Context context = this.host.getContext();
        if (context != null) {
            PreferenceUtils.putString(R.string.exit_dialog, context, "click");
        }
        // Ratings up to 3 open the host's feedback flow and higher ones open the app's store page
        // through a VIEW intent, so 3.0 leads to feedback and 3.5 to the store.
        if (f <= 3.0f) {
            this.host.sendFeedback();
        } else {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.host.requireActivity().getPackageName());
            MainMenuFragment mainMenuFragment = this.host;
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            mainMenuFragment.startActivity(intent);
        }
        this.dialog.dismiss();
    }

    public RateAppDialogListener(MainMenuFragment mainMenuFragment, AlertDialog alertDialog) {
        this.host = mainMenuFragment;
        this.dialog = alertDialog;
    }
}
