/*
 * Coroutine body that marks the fragment's dictionary view model as ready and then starts
 * observing the folder list exposed by the database's folder DAO. The observer is bound to the
 * fragment's view lifecycle owner, so it is removed when the view is destroyed. Each run registers
 * a new DispatchingObserver, so running this again while the view lives leaves several observers
 * receiving each folder update.
 */
package app.dictionary.detail;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import bg.Unit;
import coroutines.context.Continuation;
import fg.DebugMetadata;
import fg.SuspendLambda;
import kg.Function2;
import p.DispatchingObserver;
import ug.CoroutineScope;
import u9.CoroutineUtils;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.home.ui.home.sub_fragments.DictionaryDetail2Fragment$onItemClick$9$1", f = "DictionaryDetail2Fragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveFavFoldersCoroutine extends SuspendLambda implements Function2 {
    public final DictionaryDetailFragment fragment;

    public ObserveFavFoldersCoroutine(DictionaryDetailFragment dictionaryDetailFragment, Continuation<? super ObserveFavFoldersCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ObserveFavFoldersCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ObserveFavFoldersCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineUtils.throwOnFailure(object);
        DictionaryDetailFragment fragment = this.fragment;
        int i = DictionaryDetailFragment.placeholderId;
        fragment.getDictionaryViewModel().isReady.setValue(Boolean.TRUE);
        // This body does not read the folder list itself; the list reaches the observer later
        // through LiveData.
        LiveData folders = this.fragment.getDictionaryViewModel().repository.database.folderDao().getFolders();
        // getViewLifecycleOwner throws while the fragment has no view, so this body must run
        // between view creation and view destruction.
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        DictionaryDetailFragment fragment1 = this.fragment;
        folders.observe(owner, new DispatchingObserver(2, fragment1));
        return Unit.INSTANCE;
    }
}
