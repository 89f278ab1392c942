package app.dictionary.detail;

import java.util.Iterator;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.adapter.ViewData;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchDefinitionViewAsync$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class DefinitionViewCoroutine extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;
    // Limit on the definition loop; it is inclusive, so up to maxItems + 1 entries are appended.
    public final int maxItems;

    public
    DefinitionViewCoroutine(DictionaryDetailFragment dictionaryDetailFragment, int i, dg.d<? super DefinitionViewCoroutine> continuation) {
        super(2, (dg.d) continuation);
        fragment = dictionaryDetailFragment;
        maxItems = i;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new DefinitionViewCoroutine(fragment, maxItems, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefinitionViewCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        // The shared static count is set to the full list size even when the loop below stops
        // early.
        DictionaryDetailRecyclerViewAdapter.definitionExpandedCount = fragment.detailWords.size();
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = fragment.detailWords.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String word = it.next();
            // Break once index passes maxItems; with maxItems 2, items 0, 1 and 2 are kept.
            if (index > maxItems) {
                break;
            }
            sb.append(word);
            sb.append("---");
            index = nextIndex;
        }
        if (sb.length() > 0) {
            // Slot 1 gets a ViewData of type 2, so its slot index and type differ. An empty list
            // yields an empty builder.
            fragment.displayItems.set(1, new ViewData(2, sb));
        } else {
            fragment.displayItems.set(1, new ViewData(2, new StringBuilder()));
        }
        return bg.j_2.a;
    }
}
