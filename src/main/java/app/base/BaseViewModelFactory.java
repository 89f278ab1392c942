/*
 * Koin view-model definition that builds a LanguageViewModel from the scope's Android application
 * and the AdState instance resolved from the same scope. INSTANCE is a ready, stateless instance,
 * and the definition parameters are checked for null but never used.
 */
package app.base;

import org.koin.core.parameter.DefinitionParameters;
import app.dao.AdState;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BaseViewModelFactory extends Lambda implements Function2 {
	public static final BaseViewModelFactory INSTANCE = new BaseViewModelFactory();

	public BaseViewModelFactory() {
		// Arity 2 matches the scope and parameters pair that invoke receives.
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope useCaseFactory = (Scope) obj;
		DefinitionParameters params = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(useCaseFactory, "$this$viewModel");
		Intrinsics.checkNotNullParameter(params, "it");
		return new LanguageViewModel(ModuleExtKt.androidApplication(useCaseFactory), (AdState) useCaseFactory.get(Reflection.getOrCreateKotlinClass(AdState.class), null, null));
	}
}
