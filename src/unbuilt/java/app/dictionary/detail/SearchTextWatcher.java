/*
 * Watches the search bar text to switch between the autocomplete list and the search history, and
 * to add a clear icon once there is text. onTextChanged chooses which list is visible and then
 * routes a SearchTextWatcherLambda through the fragment's runIfAttached. afterTextChanged adds the
 * trailing cross drawable for non-empty text; this class never removes it.
 */
package app.dictionary.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;

import lg.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final View view;

    public final DictionaryDetailFragment fragment;

    public SearchTextWatcher(View view, DictionaryDetailFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        Integer length = s != null ? Integer.valueOf(s.toString().length()) : null;
        // A null Editable leaves length null, and checkNotNull then throws.
        Intrinsics.checkNotNull(length);
        if (length.intValue() > 0) {
            ((EditText) view.findViewById(R.id.edittextSearchBar)).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_searchbar_cross, 0);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        DictionaryDetailFragment fragment = this.fragment;
        int i = DictionaryDetailFragment.$r8$clinit;
        boolean isEmpty = Intrinsics.areEqual(fragment.getSearchState().searchQuery.getValue(), "");
        String inputStr = String.valueOf(s);
        // If the input is empty after sg.k_2.P with "-" and "" and then sg.n_2.i0, the history
        // layout is shown and autocomplete is hidden. Any other input does the reverse.
        if (isEmpty ? sg.n_2.i0(sg.k_2.P(inputStr, "-", "")).toString().length() == 0 : sg.n_2.i0(sg.k_2.P(inputStr, "-", "")).toString().length() == 0) {
            ((RecyclerView) this.view.findViewById(R.id.autoCompleteRecyclerView)).setVisibility(8);
            ((LinearLayout) this.view.findViewById(R.id.searchHistoryLayout)).setVisibility(0);
        } else {
            ((RecyclerView) this.view.findViewById(R.id.autoCompleteRecyclerView)).setVisibility(0);
            ((LinearLayout) this.view.findViewById(R.id.searchHistoryLayout)).setVisibility(8);
        }
        DictionaryDetailFragment attachedFragment = this.fragment;
        // A new lambda is built on every change with the current text and view, so each change can
        // start its own search work.
        attachedFragment.runIfAttached(new SearchTextWatcherLambda(attachedFragment, s, this.view));
    }
}
