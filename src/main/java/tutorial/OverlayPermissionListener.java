package tutorial;

import android.content.DialogInterface;

import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity;

/** OK on the "could not open the overlay settings" dialog: closes it and asks again. */
public final class OverlayPermissionListener implements DialogInterface.OnClickListener {
    public final TutorialActivity activity;

    public OverlayPermissionListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.requestOverlayPermission();
    }
}
