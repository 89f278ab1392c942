/*
 * Broadcast receiver that starts each of three services, LockscreenService, MagicViewService and
 * ClipboardService, that is switched on in preferences and not already running. A preference
 * string must equal "enable" exactly; any other value, or null, skips that service. Before the
 * checks, the received context is stored in the LockscreenController, AppSession and
 * ClipboardServiceManager singletons, whose running checks decide each start.
 */
package com.eltefen.english.translate.language.translator.meaning.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.ContextCompat;

import app.lockscreen.LockscreenController;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

import clipboard.ClipboardServiceManager;

import app.prefs.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.AppSession;


public final class Restarter extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
       String lockscreenVal = PreferenceUtils.getString(context, R.string.str_lock_screen_enable_check);
       String magicVal = PreferenceUtils.getString(context, R.string.str_wizardry_enable_check);
       String copyVal = PreferenceUtils.getString(context, R.string.str_copy_to_translate_enable_check);
        // Each singleton gets the context before its running check is called below.
        LockscreenController.getInstance().context = context;
        AppSession.getInstance().context = context;
        ClipboardServiceManager.getInstance().context = context;

        Intent magicScreenService;
        // Nested ifs: a manager's running check is only evaluated when its preference is "enable",
        // so a disabled feature never queries it.
        if(Intrinsics.areEqual(lockscreenVal, "enable")) if(!LockscreenController.getInstance().isLockscreenServiceRunning())  {
            Intent lockScreenService = new Intent(context, LockscreenService.class);
            // The same true "check" extra that RestartServiceWorker sends for the lock screen
            // service.
            lockScreenService.putExtra("check", true);
            ContextCompat.startForegroundService(context, lockScreenService);

        }
        if(Intrinsics.areEqual(magicVal, "enable")) if(!AppSession.getInstance().isServiceRunning()) {
            // The same start action that RestartServiceWorker uses for this service.
            magicScreenService = (new Intent(context, MagicViewService.class)).setAction("dictionary.translate.online.offline.start");
            Intrinsics.checkNotNullExpressionValue(magicScreenService, "Intent(\n                …y.STARTFOREGROUND_ACTION)");
            ContextCompat.startForegroundService(context, magicScreenService);
        }

        if(Intrinsics.areEqual(copyVal, "enable")) if(!ClipboardServiceManager.getInstance().isServiceRunning()) {
           // From API 26 a background app cannot start a service with startService, so the
           // foreground start is used there; older versions use a plain start with the same
           // action.
           if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(context,
                        new Intent(context, ClipboardService.class)
                                .setAction("dictionary.translate.online.offline.start"));
            } else {
                context.startService(new Intent(context, ClipboardService.class)
                        .setAction("dictionary.translate.online.offline.start"));
            }
        }
    }
}
