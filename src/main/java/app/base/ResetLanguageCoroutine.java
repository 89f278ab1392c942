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

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.base.BaseViewModel$downloadLanguage$3$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class ResetLanguageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final LanguageViewModel viewModel;

	public final CountryName countryName;

	public ResetLanguageCoroutine(LanguageViewModel baseViewModel, CountryName countryName, Continuation<? super ResetLanguageCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = baseViewModel;
		this.countryName = countryName;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new ResetLanguageCoroutine(this.viewModel, this.countryName, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((ResetLanguageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		Object obj2 = null;
		// first recent language with the same country name
		for (Object obj3 : this.viewModel.getRecentLanguages()) {
			if (Intrinsics.areEqual(((RecentLanguageUsedList) obj3).getCountryName(), this.countryName.getCountryName())) {
				obj2 = obj3;
				break;
			}
		}
		RecentLanguageUsedList recentLanguageUsedList = (RecentLanguageUsedList) obj2;
		if (recentLanguageUsedList != null) {
			LanguageViewModel baseViewModel = this.viewModel;
			Integer id = recentLanguageUsedList.getId();
			// A null id on the matched entry throws.
			Intrinsics.checkNotNull(id);
			baseViewModel.setWordFlag(id, 0);
		}
		this.viewModel.recordUsage(this.countryName.getCountry_id(), 0);
		return Unit.INSTANCE;
	}
}
