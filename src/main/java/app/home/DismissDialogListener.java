/*
 * Click listener that closes whichever dialog delivered the click, whatever button was pressed.
 */
package app.home;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {

        dialogInterface.dismiss();
    }
}
