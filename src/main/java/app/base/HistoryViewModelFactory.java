/*
 * Koin view-model definition that returns a new QuickLearningViewModel on every call. The scope
 * and definition parameters are only null-checked, since the constructor needs nothing from them.
 */
package app.base;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;
import app.viewmodel.QuickLearningViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HistoryViewModelFactory extends Lambda implements Function2 {
	public static final HistoryViewModelFactory INSTANCE = new HistoryViewModelFactory();

	public HistoryViewModelFactory() {
		// Arity 2 matches the scope and parameters given to invoke.
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope useCaseFactory = (Scope) obj;
		DefinitionParameters params = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(useCaseFactory, "$this$viewModel");
		Intrinsics.checkNotNullParameter(params, "it");
		return new QuickLearningViewModel();
	}
}
