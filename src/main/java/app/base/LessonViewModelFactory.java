/*
 * Koin view-model definition that builds a ConversationViewModel around the AdState instance
 * resolved from the calling scope. The definition parameters are checked for null and then
 * ignored.
 */
package app.base;

import org.koin.core.parameter.DefinitionParameters;
import app.conversation.ui.ConversationViewModel;
import app.dao.AdState;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LessonViewModelFactory extends Lambda implements Function2 {
	public static final LessonViewModelFactory INSTANCE = new LessonViewModelFactory();

	public LessonViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope useCaseFactory = (Scope) obj;
		DefinitionParameters params = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(useCaseFactory, "$this$viewModel");
		Intrinsics.checkNotNullParameter(params, "it");
		// A null qualifier and null parameters resolve the default AdState definition; get throws
		// if the scope has none.
		return new ConversationViewModel((AdState) useCaseFactory.get(Reflection.getOrCreateKotlinClass(AdState.class), null, null));
	}
}
