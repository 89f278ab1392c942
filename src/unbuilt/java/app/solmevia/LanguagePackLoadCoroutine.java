package app.solmevia;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.database.CountryData;

import java.util.ArrayList;

import coroutines.context.Continuation;

import coroutineimpl.DebugMetadata;
import coroutineimpl.SuspendLambda;

import coroutines.CoroutineScope;

import coroutinesinternal.MainDispatcherLoader;

import coroutineutil.CoroutineUtils;

import functions.Function2;

import kotlinbase.Unit;

/**
 * Loads the country list, then hands it to a second coroutine that attaches the suggestion
 * observer.
 */
@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onViewCreated$3", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
public final class LanguagePackLoadCoroutine extends SuspendLambda implements Function2 {
    public final SolmeViaPackFragment fragment;

    public LanguagePackLoadCoroutine(SolmeViaPackFragment solmeViaPackFragment, Continuation<? super LanguagePackLoadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = solmeViaPackFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LanguagePackLoadCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguagePackLoadCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // Skips all work when U() is false, so nothing is queried or launched.
        if (this.fragment.U()) {
            // The list is read synchronously inside this coroutine, before the observer coroutine
            // starts, so the observer always gets a filled list.
            ArrayList<CountryData> countryListForAddingCustomView = this.fragment.getViewModel().repository.appDatabase.languageNameDao().getCountryListForAddingCustomView();
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            // the last argument marks the start mode as left at its default
            CoroutineUtils.launch(lifecycleScope, MainDispatcherLoader.dispatcher, new LanguagePackObserveCoroutine(this.fragment, countryListForAddingCustomView, null), 2);
        }
        return Unit.INSTANCE;
    }
}
