/*
 * Coroutine body that refreshes the detail list adapter with the fragment's current display items
 * and the menu items from its ad settings. It does the same work as DictionaryDetailStateSync. All
 * state lives in the fragment; this class only carries the fragment reference into each instance
 * that create builds, and a single resume runs it to completion.
 */
package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import ug.CoroutineScope;
import u9.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchAntoSynoViewAsync$1$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class FetchAntoSynoCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;

    public FetchAntoSynoCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super FetchAntoSynoCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FetchAntoSynoCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FetchAntoSynoCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        DictionaryDetailFragment fragment = this.fragment;
        DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = fragment.detailAdapter;
        // A null adapter makes the whole body a no-op, so running this before the list exists
        // changes nothing.
        if (dictionaryDetailRecyclerViewAdapter != null) {
            dictionaryDetailRecyclerViewAdapter.updateItems(fragment.displayItems, fragment.getAdSettings().menuItems);
        }
        return Unit.INSTANCE;
    }
}
