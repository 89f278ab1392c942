/*
 * Closes its AlertDialog when the attached view is clicked. Every branch of the switch on variant
 * ends in the same dismiss call, whether the value is 0, 1 or anything else, so the variant
 * changes nothing the user sees.
 */
package app.dictionary.detail2;
import kotlin.jvm.internal.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.fav.coroutine.FavFragment;

public final class DismissAlertClickListener implements View.OnClickListener {
    // Selects which screen's dialog this listener serves.
    public final int variant;
    public final AlertDialog alertDialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                Dialog dialog = this.alertDialog;
                // Throws before dismiss if the dialog was supplied as null, so a missing dialog
                // shows up when the view is clicked rather than at construction.
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            }
            case 1: {
                Dialog dialog = this.alertDialog;
                int defaultInt = FavFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            }
            default: {
                Dialog dialog = this.alertDialog;
                Intrinsics.checkNotNullParameter(dialog, "$alertDialog");
                dialog.dismiss();
                return;
            }
        }
    }

    public DismissAlertClickListener(AlertDialog alertDialog, int variant) {
        this.variant = variant;
        this.alertDialog = alertDialog;
    }
}
