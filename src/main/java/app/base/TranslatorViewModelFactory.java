package app.base;

import ai.Params;
import app.dao.AdState;
import app.dictionary.viewmodel.RepositoryViewModel;
import ci.UseCaseFactory;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;
import lg.Reflection;

/**
 * Builds RepositoryViewModel with a resolved AdState and no preferences. The params argument is
 * checked for null but never used.
 */
public final class TranslatorViewModelFactory extends Lambda implements Function2 {
	public static final TranslatorViewModelFactory INSTANCE = new TranslatorViewModelFactory();

	public TranslatorViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new RepositoryViewModel((AdState) useCaseFactory.a(null, Reflection.a(AdState.class), null));
	}
}
