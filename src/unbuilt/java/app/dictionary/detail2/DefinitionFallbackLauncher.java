/*
 * SentenceViewFetchJob passes this to runIfAttached after its offline fill of position 2. invoke
 * casts its argument to Context, failing for other types, then gives the fragment's lifecycle
 * scope, zg.l_2.a and a new SentenceDetailCoroutineA to oa_2.q.
 */
package app.dictionary.detail2;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import u9.oa_2;

public final class DefinitionFallbackLauncher extends lg.k_2 implements kg.l_2 {
    public final DictionaryDetailFragment fragment;

    public DefinitionFallbackLauncher(DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        lg.j_2.f("$this$checkIfFragmentAttached", (Context) obj);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        ah.c_2 defaultDispatcher = ug.m0_2.a;
        oa_2.q(lifecycleScope, zg.l_2.a, new SentenceDetailCoroutineA(this.fragment, null), 2);
        return bg.j_2.a;
    }
}
