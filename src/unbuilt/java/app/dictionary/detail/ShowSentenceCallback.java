package app.dictionary.detail;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Hops to the main dispatcher of the fragment's lifecycle scope to refresh the list once item 3 is
 * ready.
 */
public final class ShowSentenceCallback extends lg.k_2 implements kg.l_2 {
    public final DictionaryDetailFragment fragment;

    public ShowSentenceCallback(DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // Using the lifecycle scope cancels the refresh if the fragment is destroyed first.
        u9.oa_2.q(coroutineScope, zg.l_2.a, new ShowWordsCoroutine(this.fragment, null), 2);
        return bg.j_2.a;
    }
}
