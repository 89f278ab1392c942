package app.base;

import ai.Params;
import ci.UseCaseFactory;
import h6.QuickLearningViewModel;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;

/**
 * Produces a new QuickLearningViewModel with no dependencies; both arguments are only checked for
 * null.
 */
public final class HistoryViewModelFactory extends Lambda implements Function2 {
	public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

	public HistoryViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new QuickLearningViewModel();
	}
}
