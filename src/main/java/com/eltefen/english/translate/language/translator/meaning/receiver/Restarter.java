package com.eltefen.english.translate.language.translator.meaning.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.e0_2;

import app.lockscreen.LockscreenController;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

import clipboard.ClipboardServiceManager;

import prefs.PreferenceUtils;

import kotlinruntime.Intrinsics;

import session.AppSession;

import compat.CustomTabsHelper;

/**
 * Broadcast receiver that starts each enabled feature service again when it is not already
 * running.
 */
public final class Restarter extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.f("context", context);
        Intrinsics.f("intent", intent);
       // A feature counts as enabled only when its stored preference equals "enable"; any other or
       // missing value skips it.
       String lockscreenVal = PreferenceUtils.getString(context, R.string.str_lock_screen_enable_check);
       String magicVal = PreferenceUtils.getString(context, R.string.str_wizardry_enable_check);
       String copyVal = PreferenceUtils.getString(context, R.string.str_copy_to_translate_enable_check);
        // The shared singletons get this context before their isServiceRunning checks run.
        LockscreenController.getInstance().context = context;
        AppSession.getInstance().context = context;
        ClipboardServiceManager.getInstance().context = context;

        Intent magicScreenService;
        if(Intrinsics.a(lockscreenVal, "enable")) if(!LockscreenController.getInstance().isServiceRunning())  {
            Intent lockScreenService = new Intent(context, LockscreenService.class);
            lockScreenService.putExtra("check", true);
            CustomTabsHelper.startForegroundService(context, lockScreenService);

        }
        if(Intrinsics.a(magicVal, "enable")) if(!AppSession.getInstance().isServiceRunning()) {
            magicScreenService = (new Intent(context, MagicViewService.class)).setAction("dictionary.translate.online.offline.start");
            Intrinsics.e("Intent(\n                …y.STARTFOREGROUND_ACTION)", magicScreenService);
            CustomTabsHelper.startForegroundService(context, magicScreenService);
        }

        if(Intrinsics.a(copyVal, "enable")) if(!ClipboardServiceManager.getInstance().isServiceRunning()) {
           // API 26 and above need a foreground start; older versions use a plain startService.
           if (Build.VERSION.SDK_INT >= 26) {
                e0_2.o(context,
                        new Intent(context, ClipboardService.class)
                                .setAction("dictionary.translate.online.offline.start"));
            } else {
                context.startService(new Intent(context, ClipboardService.class)
                        .setAction("dictionary.translate.online.offline.start"));
            }
        }
    }
}
