/*
 * Fills the definition row of a DictionaryDetailFragment from its detailWords list, as a Kotlin
 * coroutine body that runs in one pass without suspending. create copies the fragment and the cap
 * into a fresh instance bound to the given continuation, and invoke calls create and then runs
 * invokeSuspend with Unit. invokeSuspend joins the words into one builder and stores it in slot 1
 * of fragment.displayItems. It also records the word count in a static field of
 * DictionaryDetailRecyclerViewAdapter, which every adapter instance shares.
 */
package app.dictionary.detail;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.adapter.ViewData;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$fetchDefinitionViewAsync$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final
class DefinitionViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DictionaryDetailFragment fragment;
    public final int maxItems;

    public
    DefinitionViewCoroutine(DictionaryDetailFragment dictionaryDetailFragment, int i, Continuation<? super DefinitionViewCoroutine> continuation) {
        super(2, (Continuation) continuation);
        fragment = dictionaryDetailFragment;
        maxItems = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DefinitionViewCoroutine(fragment, maxItems, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DefinitionViewCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Takes the full size of detailWords, not the number appended. With eight words and
        // maxItems 3, the count is 8 while only four words reach the builder.
        DictionaryDetailRecyclerViewAdapter.definitionExpandedCount = fragment.detailWords.size();
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = fragment.detailWords.iterator();
        int index = 0;
        while (it.hasNext()) {
            int nextIndex = index + 1;
            String word = it.next();
            // The break fires only once index exceeds maxItems, so indices 0 through maxItems are
            // kept: maxItems 3 keeps words 0, 1, 2 and 3, each followed by ---.
            if (index > maxItems) {
                break;
            }
            sb.append(word);
            sb.append("---");
            index = nextIndex;
        }
        // An empty detailWords list leaves sb empty, and slot 1 then gets a fresh empty builder
        // instead of sb. displayItems must already hold index 1, since List.set throws
        // IndexOutOfBoundsException on a missing index.
        if (sb.length() > 0) {
            fragment.displayItems.set(1, new ViewData(2, sb));
        } else {
            fragment.displayItems.set(1, new ViewData(2, new StringBuilder()));
        }
        return Unit.INSTANCE;
    }
}
