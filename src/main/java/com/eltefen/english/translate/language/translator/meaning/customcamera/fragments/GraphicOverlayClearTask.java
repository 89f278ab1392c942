/*
 * Runnable that removes the background drawable from the graphic_overlay view, looked up through
 * the GalleryFragment it was built with; whoever posts it decides when the clear happens.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.annotation.SuppressLint;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.imagetotext.GraphicOverlay;

@SuppressLint("RestrictedApi")
public final class GraphicOverlayClearTask implements Runnable {

    public final GalleryFragment fragment;

    public GraphicOverlayClearTask(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final void run() {
        ((GraphicOverlay) this.fragment.findCachedView(R.id.graphic_overlay)).setBackground(null);
    }
}
