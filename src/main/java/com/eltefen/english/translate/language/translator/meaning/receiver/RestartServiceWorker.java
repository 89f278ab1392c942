/*
 * WorkManager worker that starts one foreground service chosen by the "key.user.service.text"
 * input string. "clipBoardService" starts ClipboardService and "magicService" starts
 * MagicViewService, both with the shared start action. "lockService" starts LockscreenService with
 * a true "check" extra. Any other or missing name starts nothing but still reports success with a
 * fixed "key.user.service.result" output, and an exception from a start call turns into a failure
 * result.
 */
package com.eltefen.english.translate.language.translator.meaning.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService;
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

public final class RestartServiceWorker extends Worker {
    /**
     * The context the worker was created with; every service intent and start call below uses it.
     */
    public final Context context;

    public RestartServiceWorker(Context context, WorkerParameters userParameters) {
        super(context, userParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(userParameters, "userParameters");
        this.context = context;
    }

    @Override
    public final ListenableWorker.Result doWork() {

        Intent intent = null;

        Data userInputData = this.getInputData();
        // Null when the input has no such key or its value is not a string.
        String serviceName = userInputData.getString("key.user.service.text");


        try {
            // Restart the service named in the input data
            if (serviceName != null) {
                // Matching is exact and case-sensitive through String.equals, so
                // "ClipBoardService" starts nothing. The null check above is needed because
                // switching on a null string throws.
                switch (serviceName) {
                    case "clipBoardService": intent = new Intent(this.context, ClipboardService.class)
                        .setAction("dictionary.translate.online.offline.start");
                        Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                …y.STARTFOREGROUND_ACTION)");
                        // From API 26 ContextCompat starts this as a foreground service, so the
                        // service must call startForeground soon after starting.
                        ContextCompat.startForegroundService(this.context, intent);
                        break;
                    case "magicService": intent = new Intent(this.context, com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService.class)
                        .setAction("dictionary.translate.online.offline.start");
                        Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                …y.STARTFOREGROUND_ACTION)");
                        ContextCompat.startForegroundService(this.context, intent);
                        break;
                    // Unlike the other two cases, this intent carries no action, only the boolean
                    // "check" extra set to true.
                    case "lockService": intent = new Intent(this.context, LockscreenService.class);
                        intent.putExtra("check", true);

                        ContextCompat.startForegroundService(this.context, intent);
                        break;
                }
            }

            // The output is the same fixed string whichever service, if any, was started.
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("key.user.service.result", "test service restart");
            Data output = new Data(hashMap);
            Data.toByteArrayInternal(output);
            return new ListenableWorker.Result.Success(output);

        } catch (Exception e) {
            // A Failure result tells WorkManager not to retry this run.
            return new ListenableWorker.Result.Failure();

        }

    }
}
