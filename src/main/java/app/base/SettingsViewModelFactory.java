package app.base;

import ai.Params;
import app.home.HomeViewModel;
import ci.UseCaseFactory;
import k9.PreferenceUtils;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;

/**
 * Builds HomeViewModel from preferences alone. The params argument is checked for null and
 * otherwise ignored.
 */
public final class SettingsViewModelFactory extends Lambda implements Function2 {
	public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

	public SettingsViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new HomeViewModel(PreferenceUtils.b(useCaseFactory));
	}
}
