/*
 * Keeps one lazily created instance holding two contexts, and each call uses context when set,
 * otherwise activity. Starting and stopping first store the choice under str_wizardry_enable_check
 * and then send MagicViewService an intent with a start or stop action. isServiceRunning scans the
 * running services for that class, isEnabled reads the stored choice, and the short-named methods
 * forward to these.
 */
package app.overlay;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import app.prefs.PreferenceUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

/**
 * Process-wide switch of the floating translate bubble (MagicViewService), as LockscreenController
 * is for the lock screen. The caller sets context (a worker or receiver) or activity (a screen)
 * first; with neither, nothing happens. The stored choice is "enable" or "disable".
 */
public final class AppSession {
    /**
     * Created on first use and kept for the whole process, so any contexts set on it stay
     * referenced as long as it lives.
     */
    public static AppSession instance;
    public Context context;
    public Context activity;

    public static AppSession getInstance() {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    private Context anyContext() {
        // When both are set, context wins over activity.
        return context != null ? context : activity;
    }

    /** Stores "enable" and starts the bubble service in the foreground. */
    public final void startService() {
        Context c = anyContext();
        if (c != null) {
            // The choice is saved before starting, so it reads "enable" even if the start call
            // throws.
            PreferenceUtils.putString(R.string.str_wizardry_enable_check, c, "enable");
            // ContextCompat calls startForegroundService on newer Android releases and
            // startService on older ones. The service then has to call startForeground promptly.
            ContextCompat.startForegroundService(c, new Intent(c, MagicViewService.class).setAction("dictionary.translate.online.offline.start"));
        }
    }

    /** Stores "disable" and stops the bubble service. */
    public final void stopService() {
        Context c = anyContext();
        if (c != null) {
            PreferenceUtils.putString(R.string.str_wizardry_enable_check, c, "disable");
            // stopService stops the service whatever the intent's action is; the action is not
            // delivered to the service.
            c.stopService(new Intent(c, MagicViewService.class).setAction("dictionary.translate.online.offline.stop"));
        }
    }

    public final boolean isServiceRunning() {
        Context c = anyContext();
        if (c == null) {
            // With no context, the service is reported as not running.
            return false;
        }
        // On newer releases getRunningServices lists only the caller's own services. That is
        // enough here, since only MagicViewService is looked for.
        for (ActivityManager.RunningServiceInfo info : ((ActivityManager) c.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE)) {
            if (MagicViewService.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the user has the bubble switched on (the stored choice). */
    public final boolean isEnabled() {
        Context c = anyContext();
        // Only the exact string "enable" counts as on; any other value, or null, reads as off.
        return c != null && "enable".equals(PreferenceUtils.getString(c, R.string.str_wizardry_enable_check));
    }

    // The screens' names for the same switch.
    public final boolean isPermissionChecked() {
        return isEnabled();
    }

    public final boolean isRunning() {
        return isServiceRunning();
    }

    public final void start() {
        startService();
    }

    public final void stop() {
        stopService();
    }

    public final void show() {
        startService();
    }

    public final void hide() {
        stopService();
    }
}
