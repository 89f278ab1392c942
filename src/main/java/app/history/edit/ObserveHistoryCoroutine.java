/*
 * Attaches the observer for the recent search history once the edit fragment's view exists. The
 * fragment launches it on the main dispatcher, fetches the LiveData from the view model's
 * repository DAO, and observes it with a DispatchObserver bound to the fragment.
 */
package app.history.edit;
import kotlin.ResultKt;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.LanguageViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import tasks.DispatchObserver;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryEditFragment$showListData$1", f = "SearchHistoryEditFragment.kt", l = {}, m = "invokeSuspend")
public final class ObserveHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // The edit fragment whose view model supplies the data and whose view lifecycle owns the
    // observer.
    public final SearchHistoryEditFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result; a normal start passes Unit.
        ResultKt.throwOnFailure(obj);

        // Skips observing when isAdded() is false, so no observer is attached once that state no longer
        // holds.
        if (this.fragment.isAdded()) {
            LanguageViewModel languageViewModel = (LanguageViewModel) fragment.viewModel.getValue();
            // The argument 1000 is passed to the DAO query as it stands; the returned LiveData is
            // not read here, only observed.
            LiveData data = languageViewModel.getRepository().dictionaryDatabase.dao().getRecentHistory(1000);
            // getViewLifecycleOwner() is used as the owner, so the observer is removed when that lifecycle is
            // destroyed.
            LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
            // LiveData.observe must be called on the main thread, which holds because the fragment
            // launches this coroutine on Dispatchers.Main.
            data.observe(owner, new DispatchObserver(6, this.fragment));
        }
        return Unit.INSTANCE;
    }

    // The arity of 2 matches the (scope, continuation) pair that invoke receives.
    public ObserveHistoryCoroutine(SearchHistoryEditFragment fragment2, Continuation<? super ObserveHistoryCoroutine> d2) {
        super(2, (Continuation) d2);
        this.fragment = fragment2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> d1) {
        return (Continuation<Unit>) (Continuation) new ObserveHistoryCoroutine(this.fragment, (Continuation) d1);
    }

    // Each launch goes through invoke, which builds a fresh instance via create and runs its body
    // straight away with Unit.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveHistoryCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
