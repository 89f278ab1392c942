/*
 * Broadcast receiver that stops ClipboardService when the intent's extra, keyed by the
 * intent_action string resource, equals the action_name string resource. After that check, and
 * whatever the extra held, it broadcasts ACTION_CLOSE_SYSTEM_DIALOGS.
 */
package com.eltefen.english.translate.language.translator.meaning.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService;

import kotlin.jvm.internal.Intrinsics;

public final class ClipboardActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // this should stop the service


        Intrinsics.checkNotNull(intent);
        // Each check throws a NullPointerException if the framework passed null, before anything
        // else runs.
        Intrinsics.checkNotNull(context);
        // A missing extra yields null, which areEqual treats as unequal to the resource string, so
        // the service keeps running.
        String action = intent.getStringExtra(context.getString(R.string.intent_action));
        if (Intrinsics.areEqual(action, context.getString(R.string.action_name))) context.stopService(new Intent(context, com.eltefen.english.translate.language.translator.meaning.copy_translate.ClipboardService.class));

        // Sent on every call, so open system dialogs such as the notification shade are dismissed.
        Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        context.sendBroadcast(closeDialog);
    }
}
