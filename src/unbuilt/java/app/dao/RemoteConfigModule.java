package app.dao;

import com.eltefen.english.translate.language.translator.meaning.remote_config.FirebaseRemoteConfigData;

/**
 * Registered in DiModules under je.b_2. It returns the result of init() on a new
 * FirebaseRemoteConfigData.
 */
public final class RemoteConfigModule extends lg.k_2 implements kg.p_2 {
    public static final RemoteConfigModule INSTANCE = new RemoteConfigModule();

    public RemoteConfigModule() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        ci.b_2 scope = (ci.b_2) receiver;
        ai.a_2 parameters = (ai.a_2) argument;
        lg.j_2.f("$this$single", scope);
        lg.j_2.f("it", parameters);
        return new FirebaseRemoteConfigData().init();
    }
}
