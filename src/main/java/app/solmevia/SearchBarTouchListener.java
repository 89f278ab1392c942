/*
 * Touch handler that turns the search EditText's right-hand compound drawable into a button. On
 * finger-up over that drawable it clears the text, or, if the text is already empty, hides the
 * keyboard and drops focus. A finger-up anywhere else makes the field focusable again.
 * SearchTextWatcher decides which drawable sits on the right, so the same tap clears a query while
 * the cross icon is shown.
 */
package app.solmevia;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.eltefen.english.translate.language.translator.meaning.R;

import app.nav.AdUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarTouchListener implements View.OnTouchListener {
    public final SolmeViaPackFragment fragment;

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        FragmentActivity activity;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // Acts only on ACTION_UP (1), so a press and its release count once.
        if (motionEvent.getAction() == 1) {
            // Index 2 is the right drawable; with none there, the touch is ignored.
            Drawable drawable = ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).getCompoundDrawables()[2];
            if (drawable != null) {
                // The hit zone starts at width minus right padding minus drawable width. For
                // example, 600 − 20 − 48 = 532, so any x ≥ 532 counts as a tap on the icon.
                SolmeViaPackFragment solmeViaPackFragment = this.fragment;
                // Touch landed on the end drawable of the search bar
                if (motionEvent.getX() >= ((EditText) solmeViaPackFragment.findViewByIdCached(R.id.edittextSearchBar)).getWidth() - ((EditText) solmeViaPackFragment.findViewByIdCached(R.id.edittextSearchBar)).getPaddingRight() - drawable.getIntrinsicWidth()) {
                    if ((((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).getText().toString().length() == 0 ? 1 : 0) != 0) {
                        activity = this.fragment.getActivity();
                        if (activity != null) {
                            ((AdUtils) this.fragment.networkHelper.getValue()).getClass();
                            AdUtils.hideKeyboard(activity);
                        }
                        ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).clearFocus();
                    } else {
                        ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).setText("");
                    }
                } else {
                    ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).setFocusableInTouchMode(true);
                    ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).setFocusable(true);
                }
            }
        }
        // Returning false lets the EditText run its own touch handling as well, such as placing
        // the cursor.
        return false;
    }

    public SearchBarTouchListener(SolmeViaPackFragment solmeViaPackFragment) {
        this.fragment = solmeViaPackFragment;
    }
}
