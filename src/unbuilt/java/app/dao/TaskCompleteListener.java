package app.dao;

import android.util.Log;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

/**
 * One listener class serves three owners, chosen by kind. Kind 0 expects an AdState, kind 1 a
 * SplashScreen, and any other value a ge.k0_2.a_2. A mismatched owner fails the cast with
 * ClassCastException.
 */
public final class TaskCompleteListener implements ja.d {
    public final int kind;
    public final Object owner;

    public TaskCompleteListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(ja.i_2 task) {
        switch (this.kind) {
            case 0:
                AdState adState = (AdState) this.owner;
                lg.j_2.f("this$0", adState);
                lg.j_2.f("task", task);
                // publish the remote config once its fetch has completed
                adState.configLiveData.setValue(adState.firebaseRemoteConfig);
                task.p();
                return;
            case 1:
                SplashScreen splashScreen = (SplashScreen) this.owner;
                int defaultFlag = SplashScreen.DEFAULT_FLAG;
                lg.j_2.f("this$0", splashScreen);
                lg.j_2.f("task", task);
                // k9.a_2.u is called with login_check and "yes" only on success. A failure is only
                // logged, together with the task's exception.
                if (task.p()) {
                    Log.d("TAGAnonymous", "signInAnonymously:success");
                    k9.a_2.u(R.string.login_check, splashScreen, "yes");
                    return;
                } else {
                    Log.w("TAGAnonymous", "signInAnonymously:failure", task.k());
                    return;
                }
            default:
                ge.k0_2.a_2 target = (ge.k0_2.a_2) this.owner;
                int stateValue = ge.i0.b;
                target.b.d(null);
                return;
        }
    }
}
