package app.camera.handlers;

import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;

import bg.Unit;
import kg.Function1;
import lg.Lambda;

/**
 * Boolean callback that ignores its argument and always refreshes the camera.
 */
public final class CameraUiToggleLambda extends Lambda implements Function1 {
    public final CameraFragmentX fragment;

    public CameraUiToggleLambda(CameraFragmentX cameraFragmentX) {
        super(1);
        this.fragment = cameraFragmentX;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        CameraFragmentX cameraFragmentX = this.fragment;
        int i = CameraFragmentX.cameraMode;
        cameraFragmentX.refreshCamera();
        return Unit.a;
    }

}
