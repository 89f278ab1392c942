/*
 * Pushes the fragment's displayItems, together with the items of its ad settings, into
 * detailAdapter through updateItems, in a coroutine body that runs straight through.
 * AttachedRefreshLauncher constructs it with a null continuation. create then makes a fresh copy
 * per continuation, and invoke runs that copy with bg.j_2.a.
 */
package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchSentenceViewAsync$1$1$1$1$4$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class RefreshAdapterCoroutine extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;

    public
    RefreshAdapterCoroutine(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super RefreshAdapterCoroutine> continuation) {
        super(2, (dg.d) continuation);
        fragment = dictionaryDetailFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new RefreshAdapterCoroutine(fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAdapterCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = fragment.detailAdapter;
        // A null detailAdapter skips the update silently: the body returns without touching the
        // list, and getAdSettings is not called.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(fragment.displayItems, fragment.getAdSettings().items);
        }
        return bg.j_2.a;
    }
}
