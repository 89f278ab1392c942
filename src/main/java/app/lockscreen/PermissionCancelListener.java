/*
 * Finishes the PermissionActivity when a dialog it is set on is cancelled, for example by the back
 * key or a touch outside, so the activity is not left open without its dialog.
 */
package app.lockscreen;

import android.content.DialogInterface;

import com.eltefen.english.translate.language.translator.meaning.lockscreen.PermissionActivity;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    public final PermissionActivity activity;

    public PermissionCancelListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        PermissionActivity permissionActivity = this.activity;
        int defaultCode = PermissionActivity.DEFAULT_CODE;
        // Finishing happens whichever DialogInterface triggered the cancel.
        permissionActivity.finish();
    }
}
