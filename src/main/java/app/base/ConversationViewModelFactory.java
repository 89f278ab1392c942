/*
 * Koin view-model definition that returns a new GalleryViewModel on each call. The scope and
 * definition parameters are only checked for null, because the constructor takes no dependencies.
 */
package app.base;

import org.koin.core.parameter.DefinitionParameters;
import app.camera.GalleryViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConversationViewModelFactory extends Lambda implements Function2 {
	public static final ConversationViewModelFactory INSTANCE = new ConversationViewModelFactory();

	public ConversationViewModelFactory() {
		// The arity passed to Lambda is 2, matching invoke's two arguments.
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope useCaseFactory = (Scope) obj;
		DefinitionParameters params = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(useCaseFactory, "$this$viewModel");
		Intrinsics.checkNotNullParameter(params, "it");
		return new GalleryViewModel();
	}
}
