/*
 * Sends the fragment's resultSections to its detail adapter through updateItems, with null as the
 * second argument. It runs after SentenceMatchCallback has stored the sentence pairs, because
 * AttachedDefinitionDoneLauncher hands it to oa_2.q. create rebinds the same fragment to a new
 * continuation, and invoke chains create with invokeSuspend.
 */
package app.dictionary.detail2;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchSentenceViewAsync$1$3$1$1$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class SentenceDoneNotifyJob extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;

    public SentenceDoneNotifyJob(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super SentenceDoneNotifyJob> continuation) {
        super(2, (dg.d) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = dictionaryDetailFragment.detailAdapter;
        // A fragment without an adapter makes this a no-op, and the stored sections are not
        // displayed by this job.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(dictionaryDetailFragment.resultSections, null);
        }
        return bg.j_2.a;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new SentenceDoneNotifyJob(this.fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentenceDoneNotifyJob) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
