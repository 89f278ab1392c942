/*
 * Refreshes a DictionaryDetailFragment on a coroutine: when its detailAdapter is non-null,
 * updateItems receives the fragment's current resultSections and null. invokeSuspend has no
 * suspension point, so invoke builds a new instance through create and finishes it in one call.
 */
package app.dictionary.detail2;

import app.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchSentenceViewAsync$1$5$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class SentenceDetailCoroutineB extends SuspendLambda implements Function2 {
    // Read at run time, so the adapter and sections used are whatever the fragment holds then.
    public final DictionaryDetailFragment this$0;

    public SentenceDetailCoroutineB(DictionaryDetailFragment dictionaryDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dictionaryDetailFragment;
    }

    // The scope value is unused; the copy keeps the fragment and takes the new continuation.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SentenceDetailCoroutineB(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SentenceDetailCoroutineB) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes through CoroutineUtils.throwOnFailure before the fragment is
        // touched.
        CoroutineUtils.throwOnFailure(result);
        DictionaryDetailFragment dictionaryDetailFragment = this.this$0;
        if (dictionaryDetailFragment.detailAdapter != null) {
            dictionaryDetailFragment.detailAdapter.updateItems(dictionaryDetailFragment.resultSections, null);
        }
        return Unit.INSTANCE;
    }
}
