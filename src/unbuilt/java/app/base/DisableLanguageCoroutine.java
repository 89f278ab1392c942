package app.base;

import com.eltefen.english.translate.language.translator.meaning.database.RecentLanguageUsedList;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import bg.Unit;

import coroutines.context.Continuation;

import fg.ContinuationImpl;
import fg.DebugMetadata;

import kg.Function2;

import lg.Intrinsics;

import u9.CoroutineUtils;

import ug.CoroutineScope;

@DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.base.BaseViewModel$downloadLanguage$2$1", f = "BaseViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisableLanguageCoroutine extends ContinuationImpl implements Function2 {

	public final BaseViewModel viewModel;

	public final CountryName countryName;

	public DisableLanguageCoroutine(BaseViewModel baseViewModel, CountryName countryName, Continuation<? super DisableLanguageCoroutine> continuation) {
		super(2, (Continuation) continuation);
		this.viewModel = baseViewModel;
		this.countryName = countryName;
	}

	@Override
	public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
		return (Continuation<Unit>) (Continuation) new DisableLanguageCoroutine(this.viewModel, this.countryName, (Continuation) continuation);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		return ((DisableLanguageCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		CoroutineUtils.z(obj);
		Object obj2 = null;
		// first recent language with the same country name
		for (Object obj3 : this.viewModel.getRecentLanguages()) {
			if (Intrinsics.a(((RecentLanguageUsedList) obj3).getCountryName(), this.countryName.getCountryName())) {
				obj2 = obj3;
				break;
			}
		}
		RecentLanguageUsedList recentLanguageUsedList = (RecentLanguageUsedList) obj2;
		if (recentLanguageUsedList != null) {
			BaseViewModel baseViewModel = this.viewModel;
			Integer id = recentLanguageUsedList.getId();
			// A matched entry is expected to have an id; a null id throws.
			Intrinsics.c(id);
			baseViewModel.setWordFlag(id, 0);
		}
		this.viewModel.recordUsage(this.countryName.getCountry_id(), 0);
		return Unit.a;
	}
}
