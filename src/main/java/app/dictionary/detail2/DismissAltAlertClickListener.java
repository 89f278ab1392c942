/*
 * Closes its AlertDialog on click; variant 0 and every other value run the same null check and
 * dismiss, so the variant has no visible effect.
 */
package app.dictionary.detail2;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.fav.coroutine.FavFragment;

public final class DismissAltAlertClickListener implements View.OnClickListener {
    // Selects which screen's dialog this listener serves.
    public final int variant;
    public final AlertDialog alertDialog;

    /**
     * Nothing is checked here; a null dialog is caught only by checkNotNullParameter once the view
     * is clicked.
     */
    public DismissAltAlertClickListener(AlertDialog alertDialog, int variant) {
        this.variant = variant;
        this.alertDialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Dialog dialog = this.alertDialog;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.alertDialog;
                int defaultInt = FavFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            }
        }
    }
}
