/*
 * Coroutine body that pushes the fragment's current display items, along with the menu items from
 * its ad settings, into the detail list adapter. Both values are read from the fragment when the
 * body runs, so the adapter gets whatever the fragment holds at that moment. A single resume runs
 * the whole body.
 */
package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import u9.CoroutineUtils;
import ug.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$onItemClick$4$1$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class DictionaryDetailStateSync extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);

        final DictionaryDetailFragment fragment = this.fragment;

        DictionaryDetailRecyclerViewAdapter adapter = fragment.detailAdapter;
        // When the adapter has not been created, the refresh is skipped rather than deferred, so
        // this coroutine never applies these items later.
        if (adapter != null) {
            adapter.updateItems(fragment.displayItems, fragment.getAdSettings().menuItems);
        }
        return Unit.INSTANCE;
    }

    public DictionaryDetailStateSync(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super DictionaryDetailStateSync> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DictionaryDetailStateSync(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DictionaryDetailStateSync) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
