/*
 * Reacts to the search field losing focus by showing the search button again and hiding the field.
 * The field index picks which activity type the stored BaseActivity is cast to. The two branches
 * differ only in that cast.
 */
package app.bravivel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    // 0 for BraviVelViewAllActivity
    // any other value for BraviVelViewPagerAllActivity
    public final int screenIndex;
    public final BaseActivity activity;

    public SearchFocusListener(BaseActivity activity, int position) {
        this.screenIndex = position;
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // A screenIndex that does not match the real activity type throws ClassCastException here.
        switch (screenIndex) {
            case 0 -> {
                BraviVelViewAllActivity braviVelViewAllActivity = (BraviVelViewAllActivity) activity;
                // Gaining focus changes nothing; only focus loss swaps the views.
                if (!b) {
                    ((ImageView) braviVelViewAllActivity.findCachedViewById(R.id.btnSearch)).setVisibility(View.VISIBLE);
                    ((EditText) braviVelViewAllActivity.findCachedViewById(R.id.edittextSearchBar)).setVisibility(View.GONE);
                }
            }
            // Same steps as case 0, for the view-pager screen.
            default -> {
                BraviVelViewPagerAllActivity braviVelViewPagerAllActivity = (BraviVelViewPagerAllActivity) activity;
                if (!b) {
                    ((ImageView) braviVelViewPagerAllActivity.findCachedViewById(R.id.btnSearch)).setVisibility(View.VISIBLE);
                    ((EditText) braviVelViewPagerAllActivity.findCachedViewById(R.id.edittextSearchBar)).setVisibility(View.GONE);
                }
            }
        }
    }
}
