/*
 * Copies the fragment's wordContents list into the autocomplete adapter and asks the adapter to
 * redraw. create clones the body around the same fragment, and invoke runs invokeSuspend at once,
 * so the update happens in one pass with no suspension. The list is read when the body runs, not
 * when it was created.
 */
package app.dictionary.detail;

import java.util.List;

import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import lg.Intrinsics;
import u9.oa_2;
import ug.CoroutineScope;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$showHistoryListData$1$1$1$3$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class AutoCompleteCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;

    public AutoCompleteCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super AutoCompleteCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AutoCompleteCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoCompleteCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        WordListAdapter wordListAdapter = dictionaryDetailFragment.autoCompleteAdapter;
        // autoCompleteAdapter is set after construction. If it is still null, the body throws the
        // uninitialized-property error that names it, rather than a NullPointerException.
        if (wordListAdapter != null) {
            List<AllWordContent> list = dictionaryDetailFragment.wordContents;
            Intrinsics.f("autoCompleteList", list);
            // The adapter is given the list as returned by cg.i_2.T0, not the fragment's list
            // object itself. notifyDataSetChanged then redraws every row, because no finer change
            // is reported.
            wordListAdapter.items = cg.i_2.T0(list);
            wordListAdapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("autoCompleteAdapter");
        throw null;
    }
}
