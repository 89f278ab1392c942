/*
 * Runs as a one-argument callback that ignores its argument and launches ShowWordsCoroutine in the
 * fragment's lifecycle scope, so the detail list is refreshed with the fragment's current items on
 * the main dispatcher.
 */
package app.dictionary.detail;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ShowSentenceCallback extends Lambda implements Function1 {
    public final DictionaryDetailFragment fragment;

    public ShowSentenceCallback(DictionaryDetailFragment dictionaryDetailFragment) {
        super(1);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleCoroutineScope coroutineScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
        // Launching in the lifecycle scope ties the refresh to the fragment: the coroutine is
        // cancelled once that lifecycle is destroyed.
        BuildersKt.launch(coroutineScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new ShowWordsCoroutine(this.fragment, null));
        return Unit.INSTANCE;
    }
}
