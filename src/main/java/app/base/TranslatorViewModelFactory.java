/*
 * Koin view-model definition that builds a RepositoryViewModel around the AdState instance
 * resolved from the calling scope. The definition parameters are only checked for null.
 */
package app.base;

import org.koin.core.parameter.DefinitionParameters;
import app.dao.AdState;
import app.dictionary.viewmodel.RepositoryViewModel;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TranslatorViewModelFactory extends Lambda implements Function2 {
	public static final TranslatorViewModelFactory INSTANCE = new TranslatorViewModelFactory();

	public TranslatorViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope useCaseFactory = (Scope) obj;
		DefinitionParameters params = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(useCaseFactory, "$this$viewModel");
		Intrinsics.checkNotNullParameter(params, "it");
		// A null qualifier and null parameters resolve the default AdState definition, and get
		// throws if there is none.
		return new RepositoryViewModel((AdState) useCaseFactory.get(Reflection.getOrCreateKotlinClass(AdState.class), null, null));
	}
}
