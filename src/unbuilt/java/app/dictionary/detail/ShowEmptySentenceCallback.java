/*
 * Callback that ignores its argument and starts ShowEmptyWordsCoroutine in the fragment's
 * lifecycle scope, so that coroutine is bound to the fragment's lifecycle.
 */
package app.dictionary.detail;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ShowEmptySentenceCallback extends lg.k_2 implements kg.l_2 {
    public final DictionaryDetailFragment fragment;

    public ShowEmptySentenceCallback(DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // A new coroutine is built for each invocation, capturing only the fragment.
        u9.oa_2.q(coroutineScope, zg.l_2.a, new ShowEmptyWordsCoroutine(this.fragment, null), 2);
        return bg.j_2.a;
    }
}
