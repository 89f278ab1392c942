package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchSentenceViewAsync$1$6$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ShowWordsCoroutine extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        u9.oa_2.z(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = dictionaryDetailFragment.detailAdapter;
        // The adapter may be null if the view is gone; the update is then silently skipped.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            // The ad settings limit is passed along with the items on every refresh.
            dictionaryDetailRecyclerViewAdapter.updateItems(dictionaryDetailFragment.displayItems, dictionaryDetailFragment.getAdSettings().limit);
        }
        return bg.j_2.a;
    }

    public ShowWordsCoroutine(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super ShowWordsCoroutine> continuation) {
        super(2, (dg.d) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new ShowWordsCoroutine(this.fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowWordsCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
