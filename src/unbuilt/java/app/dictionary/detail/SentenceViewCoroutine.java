/*
 * Pushes the fragment's displayItems and the selectedWord from its ad settings into the detail
 * adapter. create clones the body around the same fragment, and invoke runs invokeSuspend at once,
 * with no suspension.
 */
package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import u9.oa_2;
import ug.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchSentenceViewAsync$1$7$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class SentenceViewCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;

    public SentenceViewCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super SentenceViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SentenceViewCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SentenceViewCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = dictionaryDetailFragment.detailAdapter;
        // Unlike the autocomplete body, a null detailAdapter is simply skipped, and the body still
        // completes normally.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            // Both values are read when the body runs, not when it was created, so any change made
            // between launch and run is the one that is shown.
            dictionaryDetailRecyclerViewAdapter.updateItems(dictionaryDetailFragment.displayItems, dictionaryDetailFragment.getAdSettings().selectedWord);
        }
        return Unit.INSTANCE;
    }
}
