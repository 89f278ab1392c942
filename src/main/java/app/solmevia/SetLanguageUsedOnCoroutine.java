/*
 * Marks a country as in use, the counterpart of the off coroutine with 1 in place of 0. It records
 * usage value 1 for the country's id, then looks through the view model's recent languages for the
 * first entry named like the country. If one is found, its flag is set to 1. All work runs in one
 * pass with no suspension point.
 */
package app.solmevia;

import com.eltefen.english.translate.language.translator.meaning.database.CountryData;
import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;

import java.util.Iterator;

import app.base.LanguageViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.menu.fragment.offline_language.SolmeViaPackFragment$onViewCreated$3$1$1$1", f = "SolmeViaPackFragment.kt", l = {}, m = "invokeSuspend")
public final class SetLanguageUsedOnCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Country whose id and name drive both updates.
    public final CountryData $countryData;
    public final SolmeViaPackFragment fragment;

    public SetLanguageUsedOnCoroutine(SolmeViaPackFragment solmeViaPackFragment, CountryData countryData, Continuation<? super SetLanguageUsedOnCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = solmeViaPackFragment;
        this.$countryData = countryData;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SetLanguageUsedOnCoroutine(this.fragment, this.$countryData, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SetLanguageUsedOnCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object candidate;
        ResultKt.throwOnFailure(result);
        LanguageViewModel usageViewModel = this.fragment.getViewModel();
        Integer countryId = this.$countryData.getId();
        // Throws when the country has no id, so neither update is made.
        Intrinsics.checkNotNull(countryId);
        // Written unconditionally, before the recent-language lookup.
        usageViewModel.recordUsage(countryId, 1);
        // Stops at the first entry whose country name matches; later duplicates with the same name
        // are left unchanged.
        Iterator it = this.fragment.getViewModel().getRecentLanguages().iterator();
        while (true) {
            if (!it.hasNext()) {
                candidate = null;
                break;
            }
            candidate = it.next();
            // Comparison is by name only, so two countries sharing a name would select the same
            // recent entry.
            if (Intrinsics.areEqual(((RecentLanguageUsedList) candidate).getCountryName(), this.$countryData.getName())) {
                break;
            }
        }
        RecentLanguageUsedList recentLanguageUsedList = (RecentLanguageUsedList) candidate;
        // A country absent from the recent list gets only the usage record.
        if (recentLanguageUsedList != null) {
            LanguageViewModel viewModel = this.fragment.getViewModel();
            Integer id = recentLanguageUsedList.getId();
            Intrinsics.checkNotNull(id);
            // Uses the recent entry's id; a null id fails after the usage record was already
            // written.
            viewModel.setWordFlag(id, 1);
        }
        return Unit.INSTANCE;
    }
}
