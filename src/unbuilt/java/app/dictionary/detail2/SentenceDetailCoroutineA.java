/*
 * Coroutine body, bound to a DictionaryDetailFragment, that passes the fragment's resultSections
 * and null to updateItems on its detailAdapter, and skips the call while no adapter is set. It has
 * no suspension point, so invoke makes a fresh copy and runs it to completion in one step.
 */
package app.dictionary.detail2;

import app.coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchSentenceViewAsync$1$4$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class SentenceDetailCoroutineA extends SuspendLambda implements Function2 {
    // The adapter and sections are read when the body runs, not when it is built.
    public final DictionaryDetailFragment this$0;

    public SentenceDetailCoroutineA(DictionaryDetailFragment dictionaryDetailFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = dictionaryDetailFragment;
    }

    // Ignores the scope value; each start gets a fresh instance bound to the same fragment.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new SentenceDetailCoroutineA(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SentenceDetailCoroutineA) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        DictionaryDetailFragment dictionaryDetailFragment = this.this$0;
        if (dictionaryDetailFragment.detailAdapter != null) {
            dictionaryDetailFragment.detailAdapter.updateItems(dictionaryDetailFragment.resultSections, null);
        }
        return Unit.INSTANCE;
    }
}
