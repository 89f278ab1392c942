/*
 * Turns raw device-orientation readings into a Surface rotation constant and pushes it to the
 * ImageCapture use case held by CameraFragmentX, so captured images carry the rotation the device
 * is held at. The fragment's imageCapture field is read on each event, so nothing happens until
 * that field is set.
 */
package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.OrientationEventListener;
import android.view.Surface;

import androidx.camera.core.ImageCapture;


@SuppressLint("RestrictedApi")
public final class CameraOrientationListener extends OrientationEventListener {

    public final CameraFragmentX fragment;

    public CameraOrientationListener(CameraFragmentX cameraFragment, Context context) {
        super(context);
        this.fragment = cameraFragment;
    }

    @Override
    public final void onOrientationChanged(int orientation) {
        int rotation;
        boolean isRotationUpdated;
        // Starts as 3, the value of Surface.ROTATION_270, so readings from 65 to 134 keep it;
        // other ranges overwrite it, e.g. 200 gives 2, while 300 or 30 give 0.
        int rotation2 = 3;
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN; such events leave the target
        // rotation unchanged.
        if (orientation != -1) {
            // Map the device orientation in degrees to a display rotation
            if (65 <= orientation && orientation < 135) {
                rotation = Surface.ROTATION_270;
            } else {
                if (135 <= orientation && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (225 <= orientation && orientation < 285) {
                    rotation = 1;
                } else {
                    rotation = 0;
                }
                rotation2 = rotation;
            }
            ImageCapture useCase = this.fragment.imageCapture;

            if (useCase == null) {
                return;
            }
            // Rebuilds the config only when the rotation differs, so repeated events with the same
            // value do no work.
            if (useCase.getTargetRotation() != rotation2) {
                useCase.setTargetRotation(rotation2);
            }
        }
    }

}
