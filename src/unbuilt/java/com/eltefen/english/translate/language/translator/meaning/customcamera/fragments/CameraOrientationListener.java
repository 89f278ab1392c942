package com.eltefen.english.translate.language.translator.meaning.customcamera.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;

import androidx.camera.core.h_2;

import w.o0_2;
import w.q1_2;
import w.r_2;

import w9.l9_2;

/**
 * Converts raw device orientation into a display rotation and pushes it into the fragment's camera
 * use case, so captured images keep the right orientation.
 */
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
        // Starts as 3 so the 65 to 134 band, which skips the later copy, still ends with rotation
        // 3.
        int rotation2 = 3;
        // A value of -1 means the device is flat or its orientation is unknown; nothing is changed
        // then.
        if (orientation != -1) {
            // Map the device orientation in degrees to a display rotation
            if (65 <= orientation && orientation < 135) {
                rotation = Surface.ROTATION_270;
            } else {
                if (135 <= orientation && orientation < 225) {
                    rotation = Surface.ROTATION_180;
                } else if (225 <= orientation && orientation < 285) {
                    // 225 to 284 degrees maps to rotation 1; anything else, including 285 and up
                    // and below 65, maps to 0.
                    rotation = 1;
                } else {
                    rotation = 0;
                }
                rotation2 = rotation;
            }
            h_2 useCase = this.fragment.cameraUseCase;
            isRotationUpdated = false;

            // The use case can be absent before the camera is bound, so orientation events are
            // ignored until then.
            if (useCase == null) {
                return;
            }
            int oldRotation = ((o0_2) useCase.f).v(0);
            int currentRotation = ((o0_2) useCase.f).v(-1);

            // Rebuilds the config only when the rotation differs or none is set yet, so repeated
            // events with the same value do no work.
            if (currentRotation == -1 || currentRotation != rotation2) {
                q1_2.a_2 builder = useCase.g(useCase.e);
                h_2.f_2 captureBuilder = (h_2.f_2) builder;
                o0_2 config = (o0_2) captureBuilder.d();
                int targetRotation = config.v(-1);
                if (targetRotation == -1 || targetRotation != rotation2) {
                    ((o0_2.a_2) builder).a(rotation2);
                }

                // The resolution swap is skipped when either rotation is unset or they already
                // match.
                if (!(targetRotation == -1 || rotation2 == -1 || targetRotation == rotation2)) {
                    // Degrees differ by a quarter turn when the remainder is 90, for example 270
                    // against 0 gives 270 % 180 = 90.
                    int abs = Math.abs(l9_2.s(targetRotation) - l9_2.s(rotation2)) % 180;
                    // A quarter turn swaps the width and height of the target resolution
                    if (abs == 90) {
                        Size imageResolution = config.f();
                        if (imageResolution != null) {
                            ((o0_2.a_2) builder).b(new Size(imageResolution.getHeight(), imageResolution.getWidth()));
                        }
                    }
                }
                useCase.e = captureBuilder.d();
                r_2 tryGetCurrentCamera = useCase.a();

                // Without a bound camera the new config is used as is; otherwise it is merged with
                // the camera's settings.
                useCase.f = tryGetCurrentCamera == null ? useCase.e : useCase.i(tryGetCurrentCamera.i(), useCase.d_3, useCase.h);

                isRotationUpdated = true;
            }

            if (isRotationUpdated && useCase.r != null) {
                // The rotation delta is measured against the rotation read before the update.
                useCase.r = e0.a_2.a(Math.abs(l9_2.s(rotation2) - l9_2.s(oldRotation)), useCase.r);
            }
        }
    }

}
