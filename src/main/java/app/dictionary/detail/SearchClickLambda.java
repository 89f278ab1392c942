/*
 * Callback, called with a Context after the fragment is known to be attached, that reads the
 * current search-bar text inside the captured view and passes it to logSearchHistory together with
 * the fragment's current translation and its source and target language codes.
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

public final class SearchClickLambda extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;
    public final View view;

    public SearchClickLambda(View view, DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
        this.view = view;
    }

    @Override
    public final Object invoke(Object context) {
        Intrinsics.checkNotNullParameter((Context) context, "$this$checkIfFragmentAttached");
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        // The text is read when the callback runs, not when it is built, so any edits made in
        // between are what gets logged.
        String obj = ((EditText) this.view.findViewById(R.id.edittextSearchBar)).getText().toString();
        DictionaryDetailFragment fragment1 = this.fragment;
        DictionaryDetailFragment.logSearchHistory(dictionaryDetailFragment, obj, fragment1.currentTranslation, fragment1.fromLanguageCode, fragment1.toLanguageCode);
        return Unit.INSTANCE;
    }
}
