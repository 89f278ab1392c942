/*
 * Shared holder for a Context, used to start the lock-screen foreground service and to ask whether
 * it is running. getInstance lazily creates one instance that later calls reuse. A caller must
 * assign context before either method does anything, because both return quietly while it is null.
 */
package app.lockscreen;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService;

import androidx.core.content.ContextCompat;

public final class LockscreenController {
    public static LockscreenController instance;
    public Context context;

    public static LockscreenController getInstance() {
        if (instance == null) {
            instance = new LockscreenController();
        }
        // Later calls get the same object, so a context set once is seen by every later caller.
        return instance;
    }

    public final void startLockscreenService() {
        if (context != null) {
            Intent intent = new Intent(context, LockscreenService.class);
            // The service receives a boolean extra named check set to true.
            intent.putExtra("check", true);
            // ContextCompat calls startForegroundService on API 26 and above and startService on
            // older versions.
            ContextCompat.startForegroundService(context, intent);
        }
    }

    public final boolean isLockscreenServiceRunning() {
        Context context = this.context;
        if (context == null) {
            return false;
        }
        // All services visible to the caller are scanned, with Integer.MAX_VALUE as the limit, and
        // the method returns true on the first class-name match.
        for (ActivityManager.RunningServiceInfo runningServiceInfo : ((ActivityManager) context.getSystemService("activity")).getRunningServices(Integer.MAX_VALUE)) {
            if (LockscreenService.class.getName().equals(runningServiceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
