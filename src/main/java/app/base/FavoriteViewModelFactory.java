package app.base;

import ai.Params;
import ci.UseCaseFactory;
import j6.FavoriteViewModel;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;

/**
 * Produces a new FavoriteViewModel with no dependencies; both arguments are only checked for null.
 */
public final class FavoriteViewModelFactory extends Lambda implements Function2 {
	public static final FavoriteViewModelFactory INSTANCE = new FavoriteViewModelFactory();

	public FavoriteViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new FavoriteViewModel();
	}
}
