package app.base;

import ai.Params;
import app.dao.AdState;
import ci.UseCaseFactory;
import k9.PreferenceUtils;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;
import lg.Reflection;

/**
 * Koin-style factory lambda for BaseViewModel. It takes preferences from the factory and resolves
 * an AdState instance; the params argument is checked for null but otherwise unused.
 */
public final class BaseViewModelFactory extends Lambda implements Function2 {
	public static final BaseViewModelFactory INSTANCE = new BaseViewModelFactory();

	public BaseViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new BaseViewModel(PreferenceUtils.b(useCaseFactory), (AdState) useCaseFactory.a(null, Reflection.a(AdState.class), null));
	}
}
