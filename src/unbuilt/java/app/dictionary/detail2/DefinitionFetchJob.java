package app.dictionary.detail2;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.adapter.ViewData;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchDefinitionViewAsync$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class DefinitionFetchJob extends fg.h_2 implements kg.p_2 {
    public final int limit;
    public final DictionaryDetailFragment scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        // The expanded count is set to the full history size, not to the number of words joined
        // below.
        DictionaryDetailRecyclerViewAdapter.definitionExpandedCount = this.scope.historyWords.size();
        StringBuilder sb = new StringBuilder();
        int nonEmpty = 0;
        int index = 0;
        for (String str : this.scope.historyWords) {
            // The test is "greater than", so indexes 0 through limit are joined: limit 2 takes up
            // to three words.
            if (index > this.limit) {
                break;
            }
            sb.append(str);
            // Every word is followed by "---", including the last one; nothing here trims the
            // trailing separator.
            sb.append("---");
            index++;
        }
        // An empty history, or a limit below zero, leaves the builder empty.
        if (sb.length() > 0) {
            nonEmpty = 1;
        }
        // Both branches fill slot 1 with view type 2; the empty branch stores a fresh builder
        // instead of the shared one.
        if (nonEmpty != 0) {
            DictionaryDetailFragment dictionaryDetailFragment = this.scope;
            dictionaryDetailFragment.resultSections.set(1, new ViewData(2, sb));
        } else {
            this.scope.resultSections.set(1, new ViewData(2, new StringBuilder()));
        }
        return bg.j_2.a;
    }

    public DefinitionFetchJob(DictionaryDetailFragment dictionaryDetailFragment, int limit, dg.d<? super DefinitionFetchJob> continuation) {
        super(2, (dg.d) continuation);
        this.scope = dictionaryDetailFragment;
        this.limit = limit;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new DefinitionFetchJob(this.scope, this.limit, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefinitionFetchJob) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }
}
