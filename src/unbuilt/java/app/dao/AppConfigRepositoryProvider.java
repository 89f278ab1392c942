package app.dao;

import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase;

/**
 * Builds the AdState single from the Application, the DictionaryDatabase and the je.b_2 resolved
 * from the scope. Those keys must be registered, as DiModules does.
 */
public final class AppConfigRepositoryProvider extends lg.k_2 implements kg.p_2 {
    public static final AppConfigRepositoryProvider INSTANCE = new AppConfigRepositoryProvider();

    public AppConfigRepositoryProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        ci.b_2 scope = (ci.b_2) receiver;
        ai.a_2 parameters = (ai.a_2) argument;
        lg.j_2.f("$this$single", scope);
        lg.j_2.f("it", parameters);
        return new AdState(k9.a_2.b(scope), (DictionaryDatabase) scope.a(null, lg.t_2.a(DictionaryDatabase.class), null), (je.b_2) scope.a(null, lg.t_2.a(je.b_2.class), null));
    }
}
