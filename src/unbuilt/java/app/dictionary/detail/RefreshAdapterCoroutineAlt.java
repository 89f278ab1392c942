/*
 * Runs the same body as RefreshAdapterCoroutine, passing displayItems and the ad settings' items
 * to detailAdapter.updateItems. AttachedAutoCompleteLauncher constructs it with a null
 * continuation. create makes a fresh copy per continuation, and invoke runs that copy with
 * bg.j_2.a.
 */
package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchSentenceViewAsync$1$3$1$2$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class RefreshAdapterCoroutineAlt extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;

    public
    RefreshAdapterCoroutineAlt(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super RefreshAdapterCoroutineAlt> continuation) {
        super(2, (dg.d) continuation);
        fragment = dictionaryDetailFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new RefreshAdapterCoroutineAlt(fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshAdapterCoroutineAlt) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = fragment.detailAdapter;
        // When detailAdapter is null, nothing is refreshed and getAdSettings is never read.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(fragment.displayItems, fragment.getAdSettings().items);
        }
        return bg.j_2.a;
    }
}
