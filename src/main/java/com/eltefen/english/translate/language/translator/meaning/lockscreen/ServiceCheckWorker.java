/*
 * A WorkManager job that brings three features in line with their stored switches: the lockscreen
 * service, the AppSession service and the clipboard service. For each one, a preference equal to
 * "enable" means start it if it is not running. Any other value, including a missing one, means
 * stop it if it is running, so a run where every state already matches changes nothing. Each
 * controller singleton gets the worker's context just before it is queried.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.lockscreen.LockscreenController;

import clipboard.ClipboardServiceManager;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService;

import app.prefs.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

import app.overlay.AppSession;

public final class ServiceCheckWorker extends Worker {
    /**
     * Context handed in by WorkManager; it is assigned to every controller singleton before their
     * running checks and start or stop calls.
     */
    public final Context appContext;


    public ServiceCheckWorker(Context context, WorkerParameters userParameters) {
        super(context, userParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userParameters, "userParameters");
        this.appContext = context;
    }


    @Override
    public final ListenableWorker.Result doWork() {
        try {
            String stringPreference = PreferenceUtils.getString(appContext, R.string.str_lock_screen_enable_check);
            // The stop branch below reads this context back, so assigning it first keeps it from
            // being null there.
            LockscreenController.getInstance().context = appContext;
            if (Intrinsics.areEqual(stringPreference, "enable")) {
                if (!LockscreenController.getInstance().isLockscreenServiceRunning()) {
                    LockscreenController.getInstance().startLockscreenService();
                }
            } else if (LockscreenController.getInstance().isLockscreenServiceRunning()) {
                LockscreenController lockscreenController = LockscreenController.getInstance();
                if (lockscreenController.context != null) {
                    Intent intent = new Intent(lockscreenController.context, LockscreenService.class);
                    intent.putExtra("check", false);
                    lockscreenController.context.stopService(intent);
                }
            }
            String stringPreference2 = PreferenceUtils.getString(appContext, R.string.str_wizardry_enable_check);
            AppSession.getInstance().context = appContext;
            if (Intrinsics.areEqual(stringPreference2, "enable")) {
                if (!AppSession.getInstance().isServiceRunning()) {
                    AppSession.getInstance().startService();
                }
            } else if (AppSession.getInstance().isServiceRunning()) {
                AppSession.getInstance().stopService();
            }
            String stringPreference3 = PreferenceUtils.getString(appContext, R.string.str_copy_to_translate_enable_check);
            ClipboardServiceManager.getInstance().context = appContext;
            if (Intrinsics.areEqual(stringPreference3, "enable")) {
                if (!ClipboardServiceManager.getInstance().isServiceRunning()) {
                    ClipboardServiceManager.getInstance().enableService();
                }
            } else if (ClipboardServiceManager.getInstance().isServiceRunning()) {
                ClipboardServiceManager.getInstance().disableService();
            }
            return new ListenableWorker.Result.Success();
        } catch (Exception unused) {
            return new ListenableWorker.Result.Failure();
        }
    }
}
