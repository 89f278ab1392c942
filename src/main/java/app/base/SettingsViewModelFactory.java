/*
 * Koin view-model definition that creates a HomeViewModel from the Android application held by the
 * scope. The definition parameters are checked for null and otherwise ignored.
 */
package app.base;

import org.koin.core.parameter.DefinitionParameters;
import app.home.HomeViewModel;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SettingsViewModelFactory extends Lambda implements Function2 {
	public static final SettingsViewModelFactory INSTANCE = new SettingsViewModelFactory();

	public SettingsViewModelFactory() {
		// Arity 2 matches the scope and parameters passed to invoke.
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope useCaseFactory = (Scope) obj;
		DefinitionParameters params = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(useCaseFactory, "$this$viewModel");
		Intrinsics.checkNotNullParameter(params, "it");
		return new HomeViewModel(ModuleExtKt.androidApplication(useCaseFactory));
	}
}
