/*
 * Applies the theme picked in a SettingFragment dialog when the listened view is clicked. The
 * light, dark and default radio buttons are tested in that order, and the first checked one
 * decides the mode string passed to UiUtils.setThemeMode. The dialog is then dismissed and the
 * host activity recreated.
 */
package app.dictionary.detail2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.nav.UiUtils;

public final class ThemeChoiceClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final RadioButton lightButton;
    public final SettingFragment host;
    public final RadioButton darkButton;
    public final RadioButton defaultButton;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RadioButton lightRadio = this.lightButton;
        Fragment fragment = this.host;
        RadioButton darkRadio = this.darkButton;
        RadioButton defaultRadio = this.defaultButton;
        AlertDialog alertDialog = this.dialog;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
        // If none of the three buttons is checked, no mode is stored, yet the dialog still closes
        // and the activity is still recreated.
        if (lightRadio.isChecked()) {
            FragmentActivity activity = fragment.getActivity();
            // getActivity returns null for a fragment no longer attached, and then the choice is
            // skipped without any error.
            if (activity != null) {
                UiUtils.setThemeMode(activity, "light");
            }
        } else if (darkRadio.isChecked()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                UiUtils.setThemeMode(activity, "dark");
            }
        } else if (defaultRadio.isChecked()) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                UiUtils.setThemeMode(activity, "default_mode");
            }
        }
        alertDialog.dismiss();
        // The activity is read again here and recreated only when still present.
        Activity currentActivity = fragment.getActivity();
        if (currentActivity != null) {
            currentActivity.recreate();
        }
    }

    public ThemeChoiceClickListener(RadioButton lightButton, SettingFragment host, RadioButton darkButton, RadioButton defaultButton, AlertDialog dialog) {
        this.lightButton = lightButton;
        this.host = host;
        this.darkButton = darkButton;
        this.defaultButton = defaultButton;
        this.dialog = dialog;
    }
}
