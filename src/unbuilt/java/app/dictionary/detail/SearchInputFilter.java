/*
 * Drops each typed or pasted chunk of search bar input that sg.n_2.R matches against the
 * fragment's specialCharacters, and leaves all other input as it is.
 */
package app.dictionary.detail;

import android.text.InputFilter;
import android.text.Spanned;

import lg.Intrinsics;

public final class SearchInputFilter implements InputFilter {
    public final DictionaryDetailFragment fragment;

    public SearchInputFilter(DictionaryDetailFragment dictionaryDetailFragment) {
        this.fragment = dictionaryDetailFragment;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        int i5 = DictionaryDetailFragment.$r8$clinit;
        Intrinsics.f("this$0", dictionaryDetailFragment);
        // A null return keeps the inserted text unchanged, which is how InputFilter signals
        // acceptance, and a null source is accepted this way. The empty string removes the whole
        // inserted chunk, not only the characters that matched.
        if (charSequence == null || !sg.n_2.R(dictionaryDetailFragment.specialCharacters, "" + ((Object) charSequence))) {
            return null;
        }
        return "";
    }
}
