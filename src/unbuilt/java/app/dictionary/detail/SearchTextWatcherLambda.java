/*
 * Starts SearchBarTextCoroutine on Dispatchers.IO with the captured text, fragment and view when
 * it is invoked with a Context. SearchTextWatcher builds one of these for each text change and
 * passes it to the fragment's runIfAttached.
 */
package app.dictionary.detail;

import android.content.Context;
import android.view.View;

import bg.Unit;
import kg.Function1;
import lg.Intrinsics;
import lg.Lambda;
import u9.oa_2;
import ug.Dispatchers;

public final class SearchTextWatcherLambda extends Lambda implements Function1 {
    public final CharSequence sequence;

    public final View view;

    public final DictionaryDetailFragment fragment;

    public SearchTextWatcherLambda(DictionaryDetailFragment dictionaryDetailFragment, CharSequence charSequence, View view) {
        super(1);
        this.fragment = dictionaryDetailFragment;
        this.sequence = charSequence;
        this.view = view;
    }

    @Override
    public final Object invoke(Object p) {
        Context checkIfFragmentAttached = (Context) p;
        Intrinsics.f("$this$checkIfFragmentAttached", checkIfFragmentAttached);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        // The fragment itself is the first argument to oa_2.q. The Context parameter is checked
        // but otherwise unused.
        oa_2.q(dictionaryDetailFragment, Dispatchers.IO, new SearchBarTextCoroutine(this.sequence, dictionaryDetailFragment, this.view, null), 2);
        return Unit.INSTANCE;
    }
}
