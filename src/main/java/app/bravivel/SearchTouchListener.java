/*
 * Handles finger-up touches on a search field whose right-hand compound drawable acts as a clear
 * or close button. A touch inside the drawable's area clears the text when there is some. On an
 * empty field it hides the keyboard and drops focus. A touch elsewhere makes the field focusable.
 * Each branch runs the same steps on a different activity type chosen by screenIndex, and all
 * return false so the EditText still handles the event itself.
 */
package app.bravivel;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import app.nav.AdUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity;

public final class SearchTouchListener implements View.OnTouchListener {
    // 0 for BraviVelViewAllActivity
    // 1 for BraviVelViewPagerAllActivity
    // any other value for LanguageActivity
    public final int screenIndex;
    /**
     * Cast according to screenIndex; a mismatch throws ClassCastException in onTouch.
     */
    public final BaseActivity activity;

    public SearchTouchListener(BaseActivity activity, int index) {
        this.screenIndex = index;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (screenIndex) {
            case 0 -> {
                BraviVelViewAllActivity braviVelViewAllActivity = (BraviVelViewAllActivity) activity;
                // Action 1 is MotionEvent.ACTION_UP, so only the lift of the finger is handled.
                if (motionEvent.getAction() == 1) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable (order: left,
                    // top, right, bottom).
                    Drawable drawable = ((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).getCompoundDrawables()[2];
                    // Without a right-hand drawable the touch is left entirely to the EditText.
                    if (drawable != null) {
                        // The hit area starts at width − paddingRight − drawable width; with width
                        // 600, paddingRight 24 and a 48-pixel drawable, x must be at least 528.
                        if (motionEvent.getX() >= ((float) (((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).getWidth() - ((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).getPaddingRight()) - drawable.getIntrinsicWidth())) {
                            // z is true when the field is empty.
                            boolean z = !(((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).getText().toString().length() != 0);
                            if (z) {
                                ((AdUtils) braviVelViewAllActivity.helperLazy.getValue()).getClass();
                                AdUtils.hideKeyboard(braviVelViewAllActivity);
                                ((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).clearFocus();
                            } else ((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).setText("");
                        } else {
                            ((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).setFocusableInTouchMode(true);
                            ((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).setFocusable(true);
                        }
                    }
                }
                // Returning false lets the EditText still place the cursor and open the keyboard.
                return false;
            }
            case 1 -> {
                BraviVelViewPagerAllActivity braviVelViewPagerAllActivity = (BraviVelViewPagerAllActivity) activity;
                // Same hit test and actions as case 0, on the view-pager screen.
                if (motionEvent.getAction() == 1) {
                    Drawable drawable = ((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).getCompoundDrawables()[2];
                    if (drawable != null) {
                        if (motionEvent.getX() >= ((float) (((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).getWidth() - ((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).getPaddingRight()) - drawable.getIntrinsicWidth())) {
                            boolean z = !(((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).getText().toString().length() != 0);
                            if (z) {
                                ((AdUtils) braviVelViewPagerAllActivity.helperLazy.getValue()).getClass();
                                AdUtils.hideKeyboard(braviVelViewPagerAllActivity);
                                ((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).clearFocus();
                            } else ((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).setText("");
                        } else {
                            ((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).setFocusableInTouchMode(true);
                            ((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).setFocusable(true);
                        }
                    }
                }
                // As in case 0, returning false leaves normal EditText handling in place.
                return false;
            }
            default -> {
                // Any other index is treated as the language screen, with the same steps as above.
                LanguageActivity languageActivity = (LanguageActivity) activity;
                if (motionEvent.getAction() == 1) {
                    Drawable drawable = ((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).getCompoundDrawables()[2];
                    if (drawable != null) {
                        if (motionEvent.getX() >= ((float) (((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).getWidth() - ((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).getPaddingRight()) - drawable.getIntrinsicWidth())) {
                            boolean z = !(((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).getText().toString().length() != 0);
                            if (z) {
                                ((AdUtils) languageActivity.helperLazy.getValue()).getClass();
                                AdUtils.hideKeyboard(languageActivity);
                                ((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).clearFocus();
                            } else ((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).setText("");
                        } else {
                            ((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).setFocusableInTouchMode(true);
                            ((EditText) languageActivity.findCachedViewById(R.id.edittextSearchBar)).setFocusable(true);
                        }
                    }
                }
                // The event is never consumed, whichever screen handled it.
                return false;
            }
        }
    }
}
