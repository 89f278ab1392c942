/*
 * Reacts to edits in the search bar of the lesson pager activity. Each text change builds a filter
 * query from the trimmed text and the current page's category id, and hands it to that page's
 * adapter filter. After each change, the category tab strip is hidden while the bar holds text and
 * shown again when it is empty. The activity reference is the only state kept.
 */
package app.bravivel;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import androidx.viewpager2.widget.ViewPager2;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchTextWatcher implements TextWatcher {

    /**
     * Activity whose views, lessonItems list and pager adapter every callback reads; set once in
     * the constructor.
     */
    public final BraviVelViewPagerAllActivity BraviVelViewPagerAllActivity;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skipped until categories have loaded, because the current page index is used to look up
        // lessonItems. Example: text " verb " on a page whose category id is 5 gives "verb<break>5
        // cat"; a null sequence appends "null" instead of a term.
        if (BraviVelViewPagerAllActivity.lessonItems.size() > 0) {
            StringBuilder builder = new StringBuilder()
                    .append(s != null ? (Object) StringsKt.trim(s) : (Object) null).append("<break>");
            String query = builder
                    .append(BraviVelViewPagerAllActivity.lessonItems.get(
                            ((ViewPager2) BraviVelViewPagerAllActivity.findView(
                                    R.id.view_pager2)).getCurrentItem()).catId)
                    .append(" cat")
                    .toString();
            Log.e("SelectedTabQueryString", query);
            // The adapter is taken from the fragment at the current pager position, so the filter
            // narrows only that page's list.
            BraviVelAdapter2 braviVelAdapter = BraviVelViewPagerAllActivity.adapter.getFragment(
                    ((ViewPager2) BraviVelViewPagerAllActivity.findView(
                            R.id.view_pager2)).getCurrentItem()).braviVelAdapter;
            new BraviVelAdapter2.BraviVelFilter(braviVelAdapter).filter(query);
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text;
        Integer valueOf;
        if (s != null && (text = s.toString()) != null) {
            valueOf = text.length();
        } else {
            valueOf = null;
        }
        // A null Editable leaves valueOf null, and this check throws rather than falling through
        // to the comparison.
        Intrinsics.checkNotNull(valueOf);
        // Any text puts the cross drawable at the right end of the bar and hides the tabs (8 is
        // View.GONE). An empty bar only shows the tabs again (0 is View.VISIBLE) and leaves the
        // drawable as it was.
        if (valueOf > 0) {
            ((EditText) BraviVelViewPagerAllActivity.findView(
                    R.id.edittextSearchBar))
                    .setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_searchbar_cross,
                            0
                    );
            ((TabLayout) BraviVelViewPagerAllActivity.findView(
                    R.id.filterTab)).setVisibility(8);
        } else {
            ((TabLayout) BraviVelViewPagerAllActivity.findView(
                    R.id.filterTab)).setVisibility(0);
        }
    }

    public SearchTextWatcher(BraviVelViewPagerAllActivity braviVelViewPagerAllActivity) {
        this.BraviVelViewPagerAllActivity = braviVelViewPagerAllActivity;
    }

}
