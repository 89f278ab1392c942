/*
 * Coroutine body that copies the fragment's displayItems and its ad settings' native ad into
 * detailAdapter. It never suspends, so the whole update runs in one step on whatever dispatcher
 * launched it; for ShowSentenceCallback that is the main dispatcher.
 */
package app.dictionary.detail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchSentenceViewAsync$1$6$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ShowWordsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in carries a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = dictionaryDetailFragment.detailAdapter;
        // The adapter is null until the fragment assigns it, so a refresh that arrives earlier is
        // dropped rather than queued.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(dictionaryDetailFragment.displayItems, dictionaryDetailFragment.getAdSettings().nativeAd);
        }
        return Unit.INSTANCE;
    }

    public ShowWordsCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super ShowWordsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance bound to the same fragment, which is the only state
        // this body captures.
        return (Continuation<Unit>) (Continuation) new ShowWordsCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starting builds a new instance and runs its body at once, with Unit as the input result.
        return ((ShowWordsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
