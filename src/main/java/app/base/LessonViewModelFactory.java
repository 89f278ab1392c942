package app.base;

import ai.Params;
import app.conversation.ui.ConversationViewModel;
import app.dao.AdState;
import ci.UseCaseFactory;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;
import lg.Reflection;

/**
 * Builds ConversationViewModel with a resolved AdState. The params argument is checked for null
 * and otherwise unused.
 */
public final class LessonViewModelFactory extends Lambda implements Function2 {
	public static final LessonViewModelFactory INSTANCE = new LessonViewModelFactory();

	public LessonViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new ConversationViewModel((AdState) useCaseFactory.a(null, Reflection.a(AdState.class), null));
	}
}
