/*
 * Coroutine body run after an item click. It raises the dictionary view model's loading flag, then
 * subscribes to every row returned by the repository database's DAO getAll query. Rows are
 * delivered to an ObserverDispatcher created with 11 and the fragment. setValue and observe are
 * both main-thread calls, so this body has to run on the main dispatcher.
 */
package app.dictionary.detail2;

import androidx.lifecycle.LiveData;

import clipboard.ObserverDispatcher;
import coroutine.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.DictionaryDetailFragmentMenu$onItemClick$9$1", f = "DictionaryDetailFragmentMenu.kt", l = {}, m = "invokeSuspend")
public final class OnItemClickCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragmentMenu fragment;

    public OnItemClickCoroutine(DictionaryDetailFragmentMenu DictionaryDetailFragment, Continuation<? super OnItemClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = DictionaryDetailFragment;
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new OnItemClickCoroutine(fragment, (Continuation) continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((OnItemClickCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.throwOnFailure(obj);
        DictionaryDetailFragmentMenu fragment = this.fragment;
        int index = DictionaryDetailFragmentMenu.initialIndex;
        // The loading flag is set before the query is observed, so it is already true when the
        // first rows reach the observer.
        fragment.getDictionaryViewModel().isLoading.setValue(Boolean.TRUE);
        LiveData data = this.fragment.getDictionaryViewModel().repository.database.dao().getAll();
        androidx.fragment.app.r0_2 owner = this.fragment.R();
        DictionaryDetailFragmentMenu observerFragment = this.fragment;
        // LiveData removes this observer when the owner passed in is destroyed. No earlier
        // observer is removed here, so each run adds another one to the same query.
        data.observe(owner, new ObserverDispatcher(11, observerFragment));
        return Unit.INSTANCE;
    }
}
