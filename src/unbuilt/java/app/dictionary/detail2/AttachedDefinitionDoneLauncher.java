/*
 * Callback that SentenceMatchCallback hands to DictionaryDetailFragment.runIfAttached. invoke
 * casts its argument to Context, so a value of any other type fails the cast. It then passes the
 * fragment's lifecycle scope, zg.l_2.a and a new SentenceDoneNotifyJob to oa_2.q.
 */
package app.dictionary.detail2;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import u9.oa_2;

public final class AttachedDefinitionDoneLauncher extends lg.k_2 implements kg.l_2 {
    public final DictionaryDetailFragment fragment;

    public AttachedDefinitionDoneLauncher(DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        lg.j_2.f("$this$checkIfFragmentAttached", (Context) obj);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        ah.c_2 defaultDispatcher = ug.m0_2.a;
        oa_2.q(lifecycleScope, zg.l_2.a, new SentenceDoneNotifyJob(this.fragment, null), 2);
        return bg.j_2.a;
    }
}
