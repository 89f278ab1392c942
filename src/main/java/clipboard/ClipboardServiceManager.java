/*
 * Lazily created singleton that switches the clipboard service on or off and reports whether it is
 * running. Callers must assign context first. While context is null, enableService and
 * disableService do nothing and isServiceRunning returns false. Each switch records enable or
 * disable under the same preference key, then starts or stops ClipboardService with its own action
 * string.
 */
package clipboard;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;

import java.util.Iterator;

import androidx.core.content.ContextCompat;

import app.prefs.PreferenceUtils;

public final class ClipboardServiceManager {

    public static ClipboardServiceManager instance;

    public Context context;

    public static ClipboardServiceManager getInstance() {
        return instance == null ? (instance = new ClipboardServiceManager()) : instance;
    }

    public final void enableService() {
        if (context != null) {
            // The preference is written first, so it records the request even if the start call
            // below throws.
            PreferenceUtils.putString(R.string.str_copy_to_translate_enable_check, context, "enable");
            ContextCompat.startForegroundService(context, new Intent(context, ClipboardService.class).setAction("dictionary.translate.online.offline.start"));
        }
    }

    public final void disableService() {
        if (context != null) {
            PreferenceUtils.putString(R.string.str_copy_to_translate_enable_check, context, "disable");
            context.stopService(new Intent(context, ClipboardService.class).setAction("dictionary.translate.online.offline.stop"));
        }
    }

    public final boolean isServiceRunning() {
        if (context != null) {
            // Integer.MAX_VALUE puts no practical cap on how many running services are listed.
            Iterator it = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningServices(Integer.MAX_VALUE).iterator();
            while (it.hasNext()) {
                // Matching is by fully qualified class name, and the first match ends the scan
                // with true.
                if (ClipboardService.class.getName().equals(((ActivityManager.RunningServiceInfo) it.next()).service.getClassName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
