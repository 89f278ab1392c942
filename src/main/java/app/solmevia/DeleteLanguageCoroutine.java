/*
 * A two-argument suspend lambda that calls recordUsage on the fragment's LanguageViewModel with
 * the country's id and 0, then completes with Unit; it never suspends. The fragment and country
 * are captured at construction and copied into each new instance that create makes, so a coroutine
 * builder can start it with a scope and a continuation.
 */
package app.solmevia;

import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$alertDialogShowForLangDelete$1$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SolmeViaPackFragment fragment;
    public final CountryName country;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value it was resumed with is a failed Result; on a first start that
        // value is Unit.
        ResultKt.throwOnFailure(obj);
        SolmeViaPackFragment solmeViaPackFragment = this.fragment;
        solmeViaPackFragment.getViewModel().recordUsage(this.country.getCountry_id(), 0);
        return Unit.INSTANCE;
    }

    public DeleteLanguageCoroutine(SolmeViaPackFragment solmeViaPackFragment, CountryName countryName, Continuation<? super DeleteLanguageCoroutine> continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, (Continuation) continuation);
        this.fragment = solmeViaPackFragment;
        this.country = countryName;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteLanguageCoroutine(this.fragment, this.country, (Continuation) continuation);
    }

    @Override // kg.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteLanguageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
