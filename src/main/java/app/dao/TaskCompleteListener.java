/*
 * One OnCompleteListener class serves two callers, chosen by kind. With kind 0 and an AdState
 * owner, it publishes the remote config once fetchAndActivate completes. With kind 1 and a
 * SplashScreen owner, it records the outcome of an anonymous sign-in. The owner is cast according
 * to kind, so an owner of the wrong type for its kind throws ClassCastException. Any other kind
 * does nothing.
 */
package app.dao;

import android.util.Log;

import app.prefs.PreferenceUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener<T> implements OnCompleteListener<T> {
    public final int kind;
    public final Object owner;

    public TaskCompleteListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onComplete(Task<T> task) {
        switch (this.kind) {
            case 0:
                // AdState adds this listener without an executor, so Play services runs it on the
                // main thread, and setValue below is only allowed there.
                AdState adState = (AdState) this.owner;
                Intrinsics.checkNotNullParameter(adState, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // publish the remote config once its fetch has completed
                adState.configLiveData.setValue(adState.firebaseRemoteConfig);
                task.isSuccessful();
                return;
            case 1:
                SplashScreen splashScreen = (SplashScreen) this.owner;
                Intrinsics.checkNotNullParameter(splashScreen, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // Only a successful sign-in stores login_check as yes. A failure is logged with
                // its exception and leaves the preference as it was.
                if (task.isSuccessful()) {
                    Log.d("TAGAnonymous", "signInAnonymously:success");
                    PreferenceUtils.putString(R.string.login_check, splashScreen, "yes");
                    return;
                } else {
                    Log.w("TAGAnonymous", "signInAnonymously:failure", task.getException());
                    return;
                }
            // An unknown kind returns without touching the owner or the task.
            default:
                return;
        }
    }
}
