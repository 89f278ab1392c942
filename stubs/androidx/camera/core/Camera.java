// Stand-in for androidx.camera.core.Camera (CameraX, not served): the camera a provider bound.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
