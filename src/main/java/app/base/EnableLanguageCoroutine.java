/*
 * Coroutine body that sets the word flag of a language in the recent-languages list to 1, then
 * records a usage of value 1 for its country id. create wraps the same view model and country in a
 * fresh instance bound to a new continuation. invoke calls create and runs invokeSuspend straight
 * away; with no suspension points the body completes within that call.
 */
package app.base;

import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.base.BaseViewModel$downloadLanguage$1$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class EnableLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final LanguageViewModel viewModel;

	public final CountryName countryName;

	public EnableLanguageCoroutine(LanguageViewModel baseViewModel, CountryName countryName, Continuation<? super EnableLanguageCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = baseViewModel;
		this.countryName = countryName;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new EnableLanguageCoroutine(this.viewModel, this.countryName, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((EnableLanguageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// A failed resume value is rethrown here; a successful one is not read.
		ResultKt.throwOnFailure(obj);
		Object obj2 = null;
		// first recent language with the same country name
		for (Object obj3 : this.viewModel.getRecentLanguages()) {
			// Only the first entry whose name equals the country's name is used, and two null
			// names count as a match.
			if (Intrinsics.areEqual(((RecentLanguageUsedList) obj3).getCountryName(), this.countryName.getCountryName())) {
				obj2 = obj3;
				break;
			}
		}
		RecentLanguageUsedList recentLanguageUsedList = (RecentLanguageUsedList) obj2;
		if (recentLanguageUsedList != null) {
			LanguageViewModel baseViewModel = this.viewModel;
			Integer id = recentLanguageUsedList.getId();
			// Throws if the matched entry has no id, in which case no usage is recorded.
			Intrinsics.checkNotNull(id);
			baseViewModel.setWordFlag(id, 1);
		}
		// Recorded even when no entry in the recent list matched.
		this.viewModel.recordUsage(this.countryName.getCountry_id(), 1);
		return Unit.INSTANCE;
	}
}
