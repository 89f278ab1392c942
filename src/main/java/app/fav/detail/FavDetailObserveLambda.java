/*
 * Coroutine body that starts observing the favourite words of the fragment's current folder. It
 * reads the view model and folder id from the fragment, asks the DAO for a LiveData of those
 * words, and registers a MultiObserver built with 10 and the fragment. create and invoke follow
 * the same pattern as the other coroutine bodies here: a fresh instance per launch, then
 * invokeSuspend with Unit.
 */
package app.fav.detail;
import kotlin.ResultKt;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.camera.handlers.MultiObserver;

import kotlinx.coroutines.CoroutineScope;

import app.dictionary.viewmodel.RepositoryViewModel;

@DebugMetadata(
        f = "FavDetailFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.fav_detail.FavDetailFragment$showListData$1"
)
public final class FavDetailObserveLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavDetailFragment fragment;

    public FavDetailObserveLambda(FavDetailFragment fragment, Continuation<? super FavDetailObserveLambda> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavDetailObserveLambda(this.fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavDetailObserveLambda) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before any work is done.
        ResultKt.throwOnFailure(result);
        // Nothing is observed while isAdded() returns false.
        if (this.fragment.isAdded()) {
            RepositoryViewModel viewModel = this.fragment.getFavViewModel();
            // The folder id is read when the body runs, not when the instance was created, so each
            // run queries whatever folder the fragment holds at that moment.
            int folderId = this.fragment.getFolderId();
            LiveData words = viewModel.repository.dictionaryDatabase.dao().getFavWordsByFolder(folderId);
            // Every run adds a new observer, so running this twice delivers each change to two
            // observers. An observer is dropped when the getViewLifecycleOwner() lifecycle owner is destroyed.
            words.observe(this.fragment.getViewLifecycleOwner(), new MultiObserver(10, this.fragment));
        }

        return Unit.INSTANCE;
    }
}
