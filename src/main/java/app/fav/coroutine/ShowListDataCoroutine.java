/*
 * Starts observing the full list of favourite folders from the database and hands each update to
 * an ObserverDispatcher bound to FavFragment. onViewCreated launches it on the main dispatcher
 * together with the fragment's exception handler. It runs once, registers the observer and
 * finishes; after that, updates arrive through LiveData.
 */
package app.fav.coroutine;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.dictionary.viewmodel.RepositoryViewModel;
import clipboard.ObserverDispatcher;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.FavFragment$showListData$1", f = "FavFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowListDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FavFragment this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        // Only runs while the fragment is added, since getViewLifecycleOwner() needs a view-lifecycle owner.
        if (this.this$0.isAdded()) {
            // Reading favViewModel resolves the RepositoryViewModel on first access; the DAO call
            // returns a LiveData that delivers rows to its observers later.
            LiveData data = ((RepositoryViewModel) this.this$0.favViewModel.getValue()).repository.dictionaryDatabase.dao().getAllFavFolders();
            // Using the view lifecycle owner ties the observation to the view, so LiveData removes
            // the observer when the view is destroyed.
            LifecycleOwner owner = this.this$0.getViewLifecycleOwner();
            FavFragment fragment = this.this$0;
            data.observe(owner, new ObserverDispatcher(14, fragment));
        }
        return Unit.INSTANCE;
    }

    // Captures the fragment; create copies it into each new run.
    public ShowListDataCoroutine(FavFragment favFragment, Continuation<? super ShowListDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = favFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShowListDataCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowListDataCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
