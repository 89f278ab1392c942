/*
 * Positive-button handler for the permission dialog in UiUtils. It closes the dialog, then opens
 * the system app-details settings page for this package so the user can grant permissions there.
 */
package app.nav;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements DialogInterface.OnClickListener {
    public SettingsDialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "$this_showSettingsDialog");
        dialogInterface.cancel();
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
        Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(\"package\", context.packageName, null)");
        intent.setData(fromParts);
        // Started for result with code 101, so the activity's result callback sees 101 when the
        // user returns from settings.
        activity.startActivityForResult(intent, 101);
    }

    public final Activity activity;
}
