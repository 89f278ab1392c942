/*
 * Closes the dialog on a button click: action 0 dismisses it, and any other value cancels it,
 * which also notifies the dialog's cancel listener.
 */
package app.language.task;

import android.content.DialogInterface;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    switch (action) {
      case 0:
        dialogInterface.dismiss();
        break;
      default:
        dialogInterface.cancel();
        break;
    }
  }

    public DialogButtonListener(int i) {
        this.action = i;
    }
    public final int action;
}
