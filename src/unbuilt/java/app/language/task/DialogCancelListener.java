/*
 * Cancel listener that, when its dialog is cancelled, dismisses the owning PermissionWizardSheet's
 * overlayDialog if one is set; a null overlayDialog leaves nothing to close.
 */
package app.language.task;

import android.app.Dialog;
import android.content.DialogInterface;

import lg.Intrinsics;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
  public final PermissionWizardSheet fragment;

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    PermissionWizardSheet fragment = this.fragment;
    int i = PermissionWizardSheet.NO_REQUEST_CODE;
    Intrinsics.f("this$0", fragment);
    // Read at cancel time, so the overlay set at that moment is the one closed.
    Dialog dialog = fragment.overlayDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

    public DialogCancelListener(PermissionWizardSheet permissionWizardSheet) {
        this.fragment = permissionWizardSheet;
    }
}
