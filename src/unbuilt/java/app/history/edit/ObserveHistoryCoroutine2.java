package app.history.edit;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.LiveData;

import app.base.LanguageViewModel;
import app.camera.handlers.MultiObserver;

import bg.Unit;

import coroutines.context.Continuation;

import fg.DebugMetadata;
import fg.SuspendLambda;

import kg.Function2;

import u9.CoroutineUtils;

import ug.CoroutineScope;

/**
 * Coroutine that subscribes to the most recent search history and forwards updates to the
 * fragment.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryFragment$showListData$1", f = "SearchHistoryFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveHistoryCoroutine2 extends SuspendLambda implements Function2 {
    public final SearchHistoryFragment fragment;

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Only observes while the guard on the fragment holds; otherwise it returns without
        // subscribing.
        if (this.fragment.U()) {
            // Caps the query at 1000 entries, so older history never reaches the list.
            LiveData data = ((LanguageViewModel) this.fragment.historyDao.getValue()).repository.database.searchHistoryDao().getRecent(1000);
            r0_2 owner = this.fragment.R();
            SearchHistoryFragment fragment = this.fragment;
            // The observer is bound to the owner from R(), so it stops receiving updates when that
            // lifecycle ends.
            data.observe(owner, new MultiObserver(12, fragment));
        }
        return Unit.INSTANCE;
    }

    public ObserveHistoryCoroutine2(SearchHistoryFragment fragment, Continuation<? super ObserveHistoryCoroutine2> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ObserveHistoryCoroutine2(fragment, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ObserveHistoryCoroutine2) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
