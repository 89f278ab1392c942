/*
 * Replaces the word list of the fragment's autoCompleteAdapter with the fragment's current
 * wordContents and then calls notifyDataSetChanged on it. This happens in a coroutine body whose
 * invokeSuspend has no suspension point. create makes a fresh instance per continuation, and
 * invoke runs that instance with bg.j_2.a as its input.
 */
package app.dictionary.detail;

import java.util.List;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import u9.oa_2;

@fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$setSearchBar$3$onTextChanged$1$1$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class AutoCompleteUpdateCoroutine extends fg.h_2 implements kg.p_2 {
    public final DictionaryDetailFragment fragment;

    public
    AutoCompleteUpdateCoroutine(DictionaryDetailFragment dictionaryDetailFragment, dg.d<? super AutoCompleteUpdateCoroutine> continuation) {
        super(2, (dg.d) continuation);
        fragment = dictionaryDetailFragment;
    }

    @Override
    public final dg.d<bg.j_2> create(Object obj, dg.d<?> continuation) {
        return (dg.d<bg.j_2>) (dg.d) new AutoCompleteUpdateCoroutine(fragment, (dg.d) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoCompleteUpdateCoroutine) (Object) create((ug.b0_2) obj, (dg.d) obj2)).invokeSuspend(bg.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        WordListAdapter wordListAdapter = fragment.autoCompleteAdapter;
        // autoCompleteAdapter must already be set. A null field goes to lg.j_2.k with the field
        // name, and the throw null after it stops the body either way.
        if (wordListAdapter == null) {
            lg.j_2.k("autoCompleteAdapter");
            throw null;
        }
        List<AllWordContent> list = fragment.wordContents;
        lg.j_2.f("autoCompleteList", list);
        wordListAdapter.wordList = cg.i_2.T0(list);
        // Called only after wordList has been reassigned, so the adapter reads the new list.
        wordListAdapter.notifyDataSetChanged();
        return bg.j_2.a;
    }
}
