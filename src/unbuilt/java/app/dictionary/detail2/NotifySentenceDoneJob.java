/*
 * Pushes the fragment's current resultSections into its detail adapter by passing the whole list
 * to updateItems with null as the second argument. create builds a fresh instance for the same
 * fragment on a new continuation, and invoke runs create and then invokeSuspend, so a single
 * invoke performs the update. AttachedSentenceDoneLauncher hands it to oa_2.q.
 */
package app.dictionary.detail2;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchSentenceViewAsync$1$1$1$1$3$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class NotifySentenceDoneJob extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;

    public NotifySentenceDoneJob(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super NotifySentenceDoneJob> continuation) {
        super(2, (dg.d) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = dictionaryDetailFragment.detailAdapter;
        // When the fragment holds no adapter the job does nothing, and the sections already
        // written into resultSections are not shown by this job.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(dictionaryDetailFragment.resultSections, null);
        }
        return bg.j_2.a;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new NotifySentenceDoneJob(this.fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NotifySentenceDoneJob) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
