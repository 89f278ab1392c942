/*
 * Hands a list of history ids to LanguageViewModel.removeDeletedHistory inside a coroutine body.
 * The fragment and ids are captured at construction and copied by create, so each launch reads the
 * view model from the same fragment.
 */
package app.history.edit;
import kotlin.ResultKt;

import java.util.ArrayList;

import app.base.LanguageViewModel;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.history.SearchHistoryEditFragment$onClick$2$1", f = "SearchHistoryEditFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveIdsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchHistoryEditFragment fragment;
    // Ids passed unchanged to the view model; the list is neither copied nor filtered here.
    public final ArrayList<String> ids;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result; otherwise the argument is Unit.
        ResultKt.throwOnFailure(obj);
        LanguageViewModel languageViewModel = (LanguageViewModel) this.fragment.viewModel.getValue();
        // Runs on the dispatcher the caller chooses, since this body does no switching of its own.
        languageViewModel.removeDeletedHistory(this.ids);
        return Unit.INSTANCE;
    }

    public RemoveIdsCoroutine(SearchHistoryEditFragment fragment2, ArrayList<String> arrayList, Continuation<? super RemoveIdsCoroutine> d2) {
        super(2, (Continuation) d2);
        this.fragment = fragment2;
        this.ids = arrayList;
    }

    // Builds a new instance with the same fragment and ids bound to the supplied continuation.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> d1) {
        return (Continuation<Unit>) (Continuation) new RemoveIdsCoroutine(this.fragment, this.ids, (Continuation) d1);
    }

    // Casts the first argument to CoroutineScope, then creates and runs the body immediately.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveIdsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
