/*
 * Coroutine body that copies the fragment's current resultSections list into its detail adapter,
 * so the dictionary list shows entries another step has just written. AntoSynoViewLauncher starts
 * it on the main dispatcher. For each run, create builds a fresh instance bound to the same
 * fragment, and invoke runs it straight through with no suspension point.
 */
package app.dictionary.detail2;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$fetchAntoSynoViewAsync$1$1$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class AntoSynoUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragmentMenu fragment;

    public AntoSynoUpdate(DictionaryDetailFragmentMenu DictionaryDetailFragment, Continuation<? super AntoSynoUpdate> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = DictionaryDetailFragment;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AntoSynoUpdate(fragment, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AntoSynoUpdate) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // throwOnFailure rethrows when the resumed value carries a failure; otherwise the value is
    // ignored. If the detail adapter has not been assigned yet, the refresh is skipped with no
    // error, and resultSections keeps whatever was written to it.
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DictionaryDetailFragmentMenu fragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = fragment.detailAdapter;
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(fragment.resultSections, null);
        }
        return Unit.INSTANCE;
    }
}
