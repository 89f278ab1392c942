/*
 * Each call to invoke casts its argument to Context and passes it to lg.j_2.f with a label. It
 * then calls oa_2.q with the fragment's androidx lifecycleScope, zg.l_2.a, a new
 * RefreshAdapterCoroutine with a null continuation, and 2. TaskResultHandler hands an instance of
 * this class to runIfAttached.
 */
package app.dictionary.detail;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import u9.oa_2;

public final
class AttachedRefreshLauncher extends lg.k_2 implements kg.l_2 {
    public final DictionaryDetailFragment fragment;

    public AttachedRefreshLauncher(DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        lg.j_2.f("$this$checkIfFragmentAttached", (Context) obj);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(fragment);
        ah.c_2 dispatcher = ug.m0_2.a;
        oa_2.q(lifecycleScope, zg.l_2.a, new RefreshAdapterCoroutine(fragment, null), 2);
        return bg.j_2.a;
    }
}
