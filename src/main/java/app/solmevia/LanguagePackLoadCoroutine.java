/*
 * Runs once the fragment is attached: it loads the country language list from the fragment's view
 * model, then starts a second coroutine on the main dispatcher to observe suggestions with that
 * list. The second coroutine runs in the fragment's lifecycle scope. As in every suspend lambda,
 * invoke builds a fresh copy bound to the given continuation through create, then runs its body
 * with Unit.
 */
package app.solmevia;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.eltefen.english.translate.language.translator.meaning.database.CountryData;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;

import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onViewCreated$3", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
public final class LanguagePackLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose attachment gates the work and whose view model and lifecycle scope are used.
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
        // Rethrows if the coroutine was resumed with a failure; otherwise the incoming result is
        // ignored.
        ResultKt.throwOnFailure(result);
        // When the fragment is no longer added, nothing is loaded and no follow-up coroutine is
        // launched.
        if (this.fragment.isAdded()) {
            ArrayList<CountryData> countryListForAddingCustomView = this.fragment.getViewModel().loadCountryLanguages();
            // The follow-up is launched in the fragment's lifecycle scope, so it is cancelled with
            // the fragment.
            LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this.fragment);
            // the last argument marks the start mode as left at its default
            BuildersKt.launch(lifecycleScope, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new LanguagePackObserveCoroutine(this.fragment, countryListForAddingCustomView, null));
        }
        return Unit.INSTANCE;
    }
}
