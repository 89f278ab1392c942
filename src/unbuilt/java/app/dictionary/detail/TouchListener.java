/*
 * Handles touches on the search bar when the event action is 1 and clears selectedWord in the
 * fragment's ad settings. A tap inside the trailing drawable's area clears both the edit text and
 * searchQuery, and a tap elsewhere makes the field focusable in touch mode. With no trailing
 * drawable, the icons are reset to match the text instead. Returning false leaves the event to the
 * view's own handling.
 */
package app.dictionary.detail;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;

import lg.Intrinsics;

public final class TouchListener implements View.OnTouchListener {
    public final View view;
    public final DictionaryDetailFragment fragment;

    public TouchListener(View view2, DictionaryDetailFragment dictionaryDetailFragment) {
        this.fragment = dictionaryDetailFragment;
        this.view = view2;
    }

    @Override
    public final boolean onTouch(View view2, MotionEvent motionEvent) {
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        View view3 = this.view;
        int i = DictionaryDetailFragment.$r8$clinit;
        Intrinsics.f("this$0", dictionaryDetailFragment);
        Intrinsics.f("$view", view3);
        if (motionEvent.getAction() == 1) {
            dictionaryDetailFragment.getAdSettings().selectedWord = null;
            // Index 2 of getCompoundDrawables is the right-hand drawable.
            Drawable drawable = ((EditText) view3.findViewById(R.id.edittextSearchBar)).getCompoundDrawables()[2];
            if (drawable != null) {
                // A tap on the trailing drawable clears the search text
                if (motionEvent.getX() >= ((EditText) view3.findViewById(R.id.edittextSearchBar)).getWidth() - ((EditText) view3.findViewById(R.id.edittextSearchBar)).getPaddingRight() - drawable.getIntrinsicWidth()) {
                    // The hit test compares x with the width minus the right padding minus the
                    // icon width. For a 600 px field with 16 px padding and a 48 px icon, touches
                    // at x 536 or more count as hits. Text that is already empty after sg.n_2.i0
                    // is left as it is.
                    if (!(sg.n_2.i0(((EditText) view3.findViewById(R.id.edittextSearchBar)).getText().toString()).toString().length() == 0)) {
                        ((EditText) view3.findViewById(R.id.edittextSearchBar)).setText("");
                        dictionaryDetailFragment.getSearchState().searchQuery.setValue("");
                    }
                } else {
                    ((EditText) view3.findViewById(R.id.edittextSearchBar)).setFocusableInTouchMode(true);
                    ((EditText) view3.findViewById(R.id.edittextSearchBar)).setFocusable(true);
                }
                ((EditText) view3.findViewById(R.id.edittextSearchBar)).setCursorVisible(true);
            } else {
                // With no trailing drawable, text that is non-empty after sg.n_2.i0 gets the cross
                // icon on the right, and empty text gets the search icon on the left.
                boolean hasText = sg.n_2.i0(((EditText) view3.findViewById(R.id.edittextSearchBar)).getText().toString()).toString().length() > 0;
                TextView editText = (EditText) view3.findViewById(R.id.edittextSearchBar);
                if (hasText) {
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_searchbar_cross, 0);
                } else {
                    editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_32dp, 0, 0, 0);
                }
            }
        }
        // false is returned for every action, so the EditText still gets the touch.
        return false;
    }
}
