/*
 * Wraps a camera fragment as a one-argument Kotlin function that ignores its Boolean value and
 * rebuilds the camera by calling refreshCamera.
 */
package app.camera.handlers;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CameraUiToggleLambda extends Lambda implements Function1 {
    public final CameraFragmentX fragment;

    public CameraUiToggleLambda(CameraFragmentX cameraFragmentX) {
        super(1);
        this.fragment = cameraFragmentX;
    }

    /**
     * The cast and unboxing throw for a non-Boolean or null argument, and that happens before
     * refreshCamera runs.
     */
    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        CameraFragmentX cameraFragmentX = this.fragment;
        int i = CameraFragmentX.cameraMode;
        cameraFragmentX.refreshCamera();
        return Unit.INSTANCE;
    }

}
