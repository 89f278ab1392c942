/*
 * Runnable that gives the GalleryFragment's graphic overlay a translucent white background, then
 * uses the overlay's postDelayed to schedule GraphicOverlayClearTask for the same fragment 50 ms
 * later.
 */
package app.camera.handlers;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GalleryFragment;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.GraphicOverlayClearTask;
import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay;

public final class OverlayBackgroundRunnable implements Runnable {

    public final GalleryFragment fragment;

    public OverlayBackgroundRunnable(GalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        ((GraphicOverlay) fragment.findCachedView(R.id.graphic_overlay)).setBackground(new ColorDrawable(Color.argb(150, 255, 255, 255)));
        ((GraphicOverlay) fragment.findCachedView(R.id.graphic_overlay)).postDelayed(new GraphicOverlayClearTask(fragment), 50);
    }
}
