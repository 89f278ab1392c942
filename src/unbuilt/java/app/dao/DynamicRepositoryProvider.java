package app.dao;

import app.dictionary.DynamicWordRepository;

import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase;

/**
 * Builds the DynamicWordRepository single around the DictionaryDynamicDatabase resolved from the
 * scope. That key must be registered, and DiModules does so.
 */
public final class DynamicRepositoryProvider extends lg.k_2 implements kg.p_2 {
    public static final DynamicRepositoryProvider INSTANCE = new DynamicRepositoryProvider();

    public DynamicRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        ci.b_2 scope = (ci.b_2) receiver;
        ai.a_2 parameters = (ai.a_2) argument;
        lg.j_2.f("$this$single", scope);
        lg.j_2.f("it", parameters);
        return new DynamicWordRepository((DictionaryDynamicDatabase) scope.a(null, lg.t_2.a(DictionaryDynamicDatabase.class), null));
    }
}
