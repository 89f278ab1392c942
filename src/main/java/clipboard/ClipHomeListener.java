/*
 * Click handler that leaves the clipboard screen for HomeActivity, choosing its branch by an
 * integer code from the constructor. Both branches build an intent with the same flags and start
 * it. They then blank the original and translated text views and finish the activity. They differ
 * only in the extra they attach, so the intent carries either a notification marker or the copied
 * text.
 */
package clipboard;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipBoardActivity;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;

public final class ClipHomeListener implements View.OnClickListener {

    public final int action;
    public final ClipBoardActivity activity;

    @Override
    public final void onClick(View view) {
        // Action 0 opens the home screen from the notification, any other action passes the copied text.
        switch (action) {
            case 0: {
                ClipBoardActivity activity = this.activity;
                Intent intent = new Intent(activity, HomeActivity.class);
                // This branch sends the fixed value text under clickNoti and nothing taken from
                // the screen.
                intent.putExtra("clickNoti", "text");
                intent.setFlags(335544320);
                activity.startActivity(intent);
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
                ClipBoardActivity activity = this.activity;
                Intent intent = new Intent(activity, HomeActivity.class);
                TextView original = (TextView) activity.findCachedViewById(R.id.tvOriginal);
                // The text is read before the views are blanked below. If tvOriginal is missing,
                // String.valueOf on the null gives the four-character string null rather than a
                // null extra.
                intent.putExtra("clickCopyToClipboard", String.valueOf(original != null ? original.getText() : null));
                intent.setFlags(335544320);
                activity.startActivity(intent);
                // Clearing after startActivity does not affect the intent, which already holds its
                // own string.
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
        }
    }

    public ClipHomeListener(ClipBoardActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }
}
