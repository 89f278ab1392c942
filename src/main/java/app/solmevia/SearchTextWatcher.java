/*
 * Text listener for the search bar that filters the full language list on every change and toggles
 * the rest of the screen. While a query is present, the recently-used section is hidden and a
 * cross icon is shown on the right, where SearchBarTouchListener looks for it. When the text
 * becomes empty, the section returns and the search icon is put back. It reads the fragment's
 * languageAdapter, so it must be attached only after that adapter is created.
 */
package app.solmevia;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.util.Locale;

import app.language.tasks.LanguageListAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final SolmeViaPackFragment fragment;

    /**
     * Left empty; all the work happens in onTextChanged, which sees the whole new text.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        LanguageListAdapter languageListAdapter = this.fragment.languageAdapter;
        if (languageListAdapter != null) {
            // A new LanguageFilter is built on each change and given the full current text, not
            // just the changed range.
            new LanguageListAdapter.LanguageFilter(languageListAdapter).filter(String.valueOf(charSequence));
            // Visibility 8 is GONE, so the hidden views give up their space to the list; 0 below
            // makes them VISIBLE again.
            if ((String.valueOf(charSequence).length() > 0 ? 1 : 0) != 0) {
                ((TextView) this.fragment.findViewByIdCached(R.id.txtRecentlyUsedLabel)).setVisibility(8);
                ((RecyclerView) this.fragment.findViewByIdCached(R.id.recentlyUsedList)).setVisibility(8);
                this.fragment.findViewByIdCached(R.id.divider).setVisibility(8);
                ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_searchbar_cross, 0);
                return;
            }
            ((TextView) this.fragment.findViewByIdCached(R.id.txtRecentlyUsedLabel)).setVisibility(0);
            ((RecyclerView) this.fragment.findViewByIdCached(R.id.recentlyUsedList)).setVisibility(0);
            this.fragment.findViewByIdCached(R.id.divider).setVisibility(0);
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Place the search icon on the leading side for the current layout direction
            int layoutDirectionFromLocale = TextUtils.getLayoutDirectionFromLocale(locale);
            // Direction 0 is left-to-right and 1 is right-to-left. In the RTL case the search icon
            // lands at index 2, the slot the touch listener tests, so tapping it on an empty field
            // hides the keyboard.
            if (layoutDirectionFromLocale == 0) {
                ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_32dp, 0, 0, 0);
            } else if (layoutDirectionFromLocale == 1) {
                ((EditText) this.fragment.findViewByIdCached(R.id.edittextSearchBar)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_32dp, 0);
            }
        } else {
            // Reached only when the watcher fires before onViewCreated has assigned
            // languageAdapter.
            Intrinsics.throwUninitializedPropertyAccessException("languageAdapter");
            throw null;
        }
    }

    public SearchTextWatcher(SolmeViaPackFragment solmeViaPackFragment) {
        this.fragment = solmeViaPackFragment;
    }
}
