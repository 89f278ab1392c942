/*
 * Callback, called with a Context once the fragment is attached, that logs a search-history entry
 * from the captured view's search bar, along with the fragment's source and target language codes.
 */
package app.dictionary.detail;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import kotlin.Unit;
import com.eltefen.english.translate.language.translator.meaning.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTwoTextsLambda extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final View view;

    public SearchTwoTextsLambda(View view, DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.checkNotNullParameter((Context) context, "$this$checkIfFragmentAttached");
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        // Both reads happen when the callback runs. The text of the same search-bar field supplies
        // both the second and the third argument of logSearchHistory.
        String obj = ((EditText) this.view.findViewById(R.id.edittextSearchBar)).getText().toString();
        String obj2 = ((EditText) this.view.findViewById(R.id.edittextSearchBar)).getText().toString();
        DictionaryDetailFragment fragment1 = this.fragment;
        DictionaryDetailFragment.logSearchHistory(dictionaryDetailFragment, obj, obj2, fragment1.fromLanguageCode, fragment1.toLanguageCode);
        return Unit.INSTANCE;
    }
}
