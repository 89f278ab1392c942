package app.base;

import ai.Params;
import app.camera.GalleryViewModel;
import ci.UseCaseFactory;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;

/**
 * Produces a new GalleryViewModel with no dependencies, whatever params holds.
 */
public final class ConversationViewModelFactory extends Lambda implements Function2 {
	public static final ConversationViewModelFactory INSTANCE = new ConversationViewModelFactory();

	public ConversationViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new GalleryViewModel();
	}
}
