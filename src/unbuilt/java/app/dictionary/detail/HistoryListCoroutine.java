/*
 * Sets the fragment's dictionary view model isLoading value to true and returns. create clones the
 * body around the same fragment, and invoke runs invokeSuspend at once. DataObserver's history
 * branch hands this body to oa_2.q with the main dispatcher when a non-empty history arrives.
 */
package app.dictionary.detail;

import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import u9.oa_2;
import ug.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$showHistoryListData$1$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class HistoryListCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;

    public HistoryListCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super HistoryListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new HistoryListCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HistoryListCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        int i = DictionaryDetailFragment.$r8$clinit;
        // Nothing here sets isLoading back to false, so the value stays true until other code
        // changes it.
        dictionaryDetailFragment.getDictionaryViewModel().isLoading.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
