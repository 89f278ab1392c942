package app.base;

import ai.Params;
import app.dictionary.DictionaryDatabaseHolder;
import app.dictionary.WordViewModel;
import ci.UseCaseFactory;
import k9.PreferenceUtils;
import kg.Function2;
import lg.Intrinsics;
import lg.Lambda;
import lg.Reflection;

/**
 * Builds WordViewModel from preferences plus a resolved DictionaryDatabaseHolder. The params value
 * is only checked for null, so no per-call parameter reaches the model.
 */
public final class SecondaryViewModelFactory extends Lambda implements Function2 {
	public static final SecondaryViewModelFactory INSTANCE = new SecondaryViewModelFactory();

	public SecondaryViewModelFactory() {
		super(2);
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		UseCaseFactory useCaseFactory = (UseCaseFactory) obj;
		Params params = (Params) obj2;
		Intrinsics.f("$this$viewModel", useCaseFactory);
		Intrinsics.f("it", params);
		return new WordViewModel(PreferenceUtils.b(useCaseFactory), (DictionaryDatabaseHolder) useCaseFactory.a(null, Reflection.a(DictionaryDatabaseHolder.class), null));
	}
}
