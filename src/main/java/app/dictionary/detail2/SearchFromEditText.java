package app.dictionary.detail2;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.eltefen.english.translate.language.translator.meaning.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchFromEditText extends Lambda implements Function1 {
    public final View rootView;
    public final DictionaryDetailFragment fragment;

    public SearchFromEditText(View rootView, DictionaryDetailFragment DictionaryDetailFragment) {
        super(1);
        fragment = DictionaryDetailFragment;
        this.rootView = rootView;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Context) obj, "$this$checkIfFragmentAttached");
        DictionaryDetailFragment fragment = this.fragment;
        // The search bar must exist inside rootView, because a null lookup fails on getText.
        // currentWord and the two languages are read when invoke runs, not when the callback was
        // built.
        DictionaryDetailFragment.logSearchHistory(fragment, ((EditText) ((View) rootView).findViewById(R.id.edittextSearchBar)).getText().toString(),
                fragment.currentWord,
                fragment.getFromLanguage(),
                fragment.getToLanguage());
        return Unit.INSTANCE;
    }
}
