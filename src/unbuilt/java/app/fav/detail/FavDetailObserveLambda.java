package app.fav.detail;

import androidx.lifecycle.LiveData;

import common.CoroutineUtils;

import continuations.DebugMetadata;
import continuations.SuspendLambda;

import core.Unit;

import coroutines.context.Continuation;

import functions.Function2;

import app.camera.handlers.MultiObserver;

import scopes.CoroutineScope;

import app.dictionary.viewmodel.RepositoryViewModel;

@DebugMetadata(
        f = "FavDetailFragment.kt",
        l = {},
        m = "invokeSuspend",
        c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.fav.fav_detail.FavDetailFragment$showListData$1"
)
public final class FavDetailObserveLambda extends SuspendLambda implements Function2 {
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
        CoroutineUtils.throwOnFailure(result);
        // Nothing is observed while U() returns false.
        if (this.fragment.U()) {
            RepositoryViewModel viewModel = (RepositoryViewModel) this.fragment.favViewModel.getValue();
            int folderId = this.fragment.folderId;
            LiveData words = viewModel.repository.database.favWordDao().getWordsByFolder(folderId);
            // Every run adds a new observer, so running this twice delivers each change to two
            // observers. An observer is dropped when the R() lifecycle owner is destroyed.
            words.observe(this.fragment.R(), new MultiObserver(10, this.fragment));
        }

        return Unit.INSTANCE;
    }
}
