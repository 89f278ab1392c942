/*
 * Groups the camera screen's views in final fields so callers can reach each one directly. The
 * constructor stores the views it is given and reuses flashToggle as flashSwitch. It looks up
 * errorLayout and contentLayout itself under rootView, so those two depend on the inflated layout
 * containing their ids.
 */
package app.gallery2;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * View binding for fragment_camerax, the camera controls laid over the preview. CameraSetupRunnable2
 * looks the views up; the flash switch is the flash toggle, and the error and content layouts are
 * found under the root.
 */
public final class CameraLayoutBinding {
    public final FrameLayout rootView;
    public final ImageButton captureButton;
    public final ImageButton captureButtonTemp;
    public final ImageView closeImg;
    public final ToggleButton flashToggle;
    public final LinearLayout fromLangLayout;
    public final ImageView galleryImage;
    public final RoundedImageView lang1;
    public final RoundedImageView lang2;
    public final ImageButton swapButton;
    public final LinearLayout toLangLayout;
    public final TextView tvLang1;
    public final TextView tvLang2;
    /**
     * This is the same object as flashToggle, seen as a CompoundButton, so a checked change made
     * through either name changes the one view.
     */
    public final CompoundButton flashSwitch;
    public final View errorLayout;
    public final View contentLayout;

    /**
     * Takes views the caller has already found. Only errorLayout and contentLayout are looked up
     * here.
     */
    public CameraLayoutBinding(FrameLayout rootView, ImageButton captureButton, ImageButton captureButtonTemp,
            ImageView closeImg, ToggleButton flashToggle, LinearLayout fromLangLayout, ImageView galleryImage,
            RoundedImageView lang1, RoundedImageView lang2, ImageButton swapButton, LinearLayout toLangLayout,
            TextView tvLang1, TextView tvLang2) {
        this.rootView = rootView;
        this.captureButton = captureButton;
        this.captureButtonTemp = captureButtonTemp;
        this.closeImg = closeImg;
        this.flashToggle = flashToggle;
        this.fromLangLayout = fromLangLayout;
        this.galleryImage = galleryImage;
        this.lang1 = lang1;
        this.lang2 = lang2;
        this.swapButton = swapButton;
        this.toLangLayout = toLangLayout;
        this.tvLang1 = tvLang1;
        this.tvLang2 = tvLang2;
        this.flashSwitch = flashToggle;
        // findViewById returns null when no descendant has the id, so these two fields may be null
        // while the others are set.
        this.errorLayout = rootView.findViewById(R.id.errorLayout);
        this.contentLayout = rootView.findViewById(R.id.contentLayout);
    }

    /**
     * Returns rootView, the FrameLayout that was searched for the two looked-up layouts.
     */
    public FrameLayout getRoot() {
        return rootView;
    }
}
