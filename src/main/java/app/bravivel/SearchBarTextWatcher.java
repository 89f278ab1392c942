/*
 * Watches the view-all search bar. Each text change rebuilds the filter query from the typed text
 * and the selected tab's tag, then runs it through a new BraviVelFilter on the activity's adapter.
 * Once the text is non-empty, it also shows a cross icon in the field.
 */
package app.bravivel;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewAllActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class SearchBarTextWatcher implements TextWatcher {
    public final BraviVelViewAllActivity activity;

    public SearchBarTextWatcher(BraviVelViewAllActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String text;
        Integer length;
        if (s != null && (text = s.toString()) != null) {
            length = text.length();
        } else {
            length = null;
        }
        // A null Editable leaves length null, and requireNonNull then throws NullPointerException.
        Objects.requireNonNull(length);
        // The arguments are left, top, right and bottom resources; 0 leaves a side without a
        // drawable, so only the right side gets the cross.
        if (length.intValue() > 0) {
            ((EditText) this.activity.findCachedViewById(R.id.edittextSearchBar)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_searchbar_cross, 0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Filter query: "<search text>:<selected tab tag> cat"
        StringBuilder builder = new StringBuilder();
        builder.append((Object) s);
        builder.append(':');
        // With no tab selected, getSelectedTabPosition gives -1 and getTabAt returns null, so the
        // query carries the text null after the colon.
        TabLayout.Tab selectedTab = ((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).getTabAt(((TabLayout) this.activity.findCachedViewById(R.id.filterTab)).getSelectedTabPosition());
        builder.append(selectedTab != null ? selectedTab.getTag() : null);
        builder.append(" cat");
        String query = builder.toString();
        BraviVelAdapter2 adapter = this.activity.adapter;
        if (adapter != null) {
            new BraviVelAdapter2.BraviVelFilter(adapter).filter(query);
        }
    }
}
