/*
 * Suspend lambda launched from onViewCreated on the fragment's lifecycle scope. It runs once
 * without suspending and subscribes to the view model's country-language LiveData. The observer is
 * tied to the view lifecycle owner, so it is removed when the fragment's view is destroyed, and a
 * fresh one is added on the next onViewCreated.
 */
package app.solmevia;

import kotlin.jvm.functions.Function2;

import app.callbacks.MultiObserver;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onViewCreated$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolmeViaPackFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SolmeViaPackFragment solmeViaPackFragment = this.fragment;
        // observe must be called on the main thread. The lifecycle scope's default Main dispatcher
        // provides that, because launch adds no dispatcher of its own.
        solmeViaPackFragment.getViewModel().getCountryLanguages().observe(solmeViaPackFragment.getViewLifecycleOwner(), new MultiObserver(7, solmeViaPackFragment));
        return Unit.INSTANCE;
    }

    public ViewCreatedObserverCoroutine(SolmeViaPackFragment solmeViaPackFragment, Continuation<? super ViewCreatedObserverCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.fragment = solmeViaPackFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Carries the fragment into each new instance.
        return (Continuation<Unit>) (Continuation) new ViewCreatedObserverCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // kg.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewCreatedObserverCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
