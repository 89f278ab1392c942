/*
 * Reacts to a filter tab being chosen on the view-all screen. It rebuilds the filter query from
 * the current search-bar text and the tab's tag, then passes it to a new BraviVelFilter on the
 * activity's adapter. SearchBarTextWatcher produces the same query shape, so typing and tab
 * selection filter the same way.
 */
package app.bravivel;

import android.widget.EditText;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class FilterTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BraviVelViewAllActivity activity;

    public FilterTabSelectedListener(BraviVelViewAllActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Object emptyTag = null;
        // Tags are the strings set by FilterTabsCoroutine: "0" for the All tab, otherwise a
        // category id.
        Object tag = tab != null ? tab.getTag() : null;
        if (!Objects.equals(tag, "0")) {
            String.valueOf(Objects.equals(tag, "1") || Objects.equals(tag, "2") ? tab.getText() : tab != null ? tab.getText() : null);
        }
        BraviVelAdapter2 adapter = this.activity.adapter;
        // While the activity's adapter is still null, selecting a tab filters nothing.
        if (adapter != null) {
            String query = ((EditText) this.activity.findCachedViewById(R.id.edittextSearchBar)).getText().toString();
            // Filter query: "<search text>:<selected tab tag> cat"
            StringBuilder builder = new StringBuilder();
            builder.append(query);
            builder.append(':');
            if (tab != null) {
                emptyTag = tag;
            }
            // Example: search text "cat" with the tab tagged "3" gives "cat:3 cat"; a null tab
            // appends the text null after the colon.
            builder.append(emptyTag);
            builder.append(" cat");
            new BraviVelAdapter2.BraviVelFilter(adapter).filter(builder.toString());
        }
    }
}
