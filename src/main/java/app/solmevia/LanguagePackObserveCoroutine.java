/*
 * Registers an observer on the view model's suggestions, passing it the country list gathered by
 * the loading coroutine, but only while the fragment is still added. Like the loading coroutine,
 * create copies the fragment and list into a new instance, and invoke runs its body once.
 */
package app.solmevia;

import com.eltefen.english.translate.language.translator.meaning.database.CountryData;

import java.util.List;

import app.base.ResultObserver;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onViewCreated$3$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
public final class LanguagePackObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Country list loaded earlier and handed unchanged to the observer.
    public final List<CountryData> $countryList;
    public final SolmeViaPackFragment fragment;

    public LanguagePackObserveCoroutine(SolmeViaPackFragment solmeViaPackFragment, List<CountryData> list, Continuation<? super LanguagePackObserveCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = solmeViaPackFragment;
        this.$countryList = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LanguagePackObserveCoroutine(this.fragment, this.$countryList, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LanguagePackObserveCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The check is repeated here because the fragment may have been detached between the
        // launch and this run.
        if (this.fragment.isAdded()) {
            // The observer is bound to the view's lifecycle owner, not the fragment itself, so it
            // follows the view's lifetime.
            this.fragment.getViewModel().getSuggestions().observe(this.fragment.getViewLifecycleOwner(), new ResultObserver(this.$countryList, 3, this.fragment));
        }
        return Unit.INSTANCE;
    }
}
