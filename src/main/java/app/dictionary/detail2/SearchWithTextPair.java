/*
 * Callback for checkIfFragmentAttached that logs a search with the search bar text in both text
 * arguments of logSearchHistory. SearchFromEditText differs only in passing currentWord as the
 * second argument. The from and to languages are read from the fragment at the moment invoke runs.
 */
package app.dictionary.detail2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchWithTextPair extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final View rootView;

    public SearchWithTextPair(View view, DictionaryDetailFragment DictionaryDetailFragment) {
        super(1);
        fragment = DictionaryDetailFragment;
        rootView = view;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context) obj, "$this$checkIfFragmentAttached");
        DictionaryDetailFragment fragment = this.fragment;
        // With "house" typed in the bar, history receives ("house", "house", from, to). The search
        // bar must exist under rootView, or getText fails.
        DictionaryDetailFragment.logSearchHistory(fragment, ((EditText) rootView.findViewById(R.id.edittextSearchBar)).getText().toString(),
                ((EditText) rootView.findViewById(R.id.edittextSearchBar)).getText().toString(),
                fragment.getFromLanguage(),
                fragment.getToLanguage());
        return Unit.INSTANCE;
    }
}
