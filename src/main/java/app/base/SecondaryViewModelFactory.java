/*
 * Koin view-model definition that builds a WordViewModel from the scope's Android application and
 * the DictionaryDatabaseHolder resolved from the same scope. The definition parameters are checked
 * for null and not used.
 */
package app.base;

import org.koin.core.parameter.DefinitionParameters;
import app.dictionary.DictionaryDatabaseHolder;
import app.dictionary.WordViewModel;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SecondaryViewModelFactory extends Lambda implements Function2 {
	public static final SecondaryViewModelFactory INSTANCE = new SecondaryViewModelFactory();

	public SecondaryViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		Scope useCaseFactory = (Scope) obj;
		DefinitionParameters params = (DefinitionParameters) obj2;
		Intrinsics.checkNotNullParameter(useCaseFactory, "$this$viewModel");
		Intrinsics.checkNotNullParameter(params, "it");
		// androidApplication throws if no Android context was registered with Koin, and get throws
		// if no DictionaryDatabaseHolder definition exists.
		return new WordViewModel(ModuleExtKt.androidApplication(useCaseFactory), (DictionaryDatabaseHolder) useCaseFactory.get(Reflection.getOrCreateKotlinClass(DictionaryDatabaseHolder.class), null, null));
	}
}
