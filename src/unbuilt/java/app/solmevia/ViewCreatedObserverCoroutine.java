package app.solmevia;

import kg.Function2;

import app.callbacks.MultiObserver;

import u9.oa_2;

import ug.CoroutineScope;

import fg.DebugMetadata;
import fg.SuspendLambda;

import coroutines.context.Continuation;

import bg.Unit;

/**
 * Started from p0. It attaches the observer that feeds the language lists from the database.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onViewCreated$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
public final class ViewCreatedObserverCoroutine extends SuspendLambda implements Function2 {
    public final SolmeViaPackFragment fragment;

    @Override
    public final Object invokeSuspend(Object obj) {
        oa_2.z(obj);
        SolmeViaPackFragment solmeViaPackFragment = this.fragment;
        int i = SolmeViaPackFragment.DEFAULT_FLAG;
        // Observer type 7 is bound to this fragment. The LiveData lifecycle owner comes from R(),
        // not from the fragment's view lifecycle.
        solmeViaPackFragment.getViewModel().repository.database.languageDao().getAllLanguages().observe(com.eltefen.english.translate.language.translator.meaning.R(), new MultiObserver(7, solmeViaPackFragment));
        return Unit.a;
    }

    public ViewCreatedObserverCoroutine(SolmeViaPackFragment solmeViaPackFragment, Continuation<? super ViewCreatedObserverCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = solmeViaPackFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ViewCreatedObserverCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override // kg.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewCreatedObserverCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }
}
