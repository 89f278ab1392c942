// Stand-in for CameraX (androidx.camera:camera-camera2, not served): Camera2Config.defaultConfig().
package androidx.camera.camera2;

import androidx.camera.core.CameraXConfig;

public final class Camera2Config {
    private Camera2Config() {
    }

    public static CameraXConfig defaultConfig() {
        // CameraX's default config also supplies the Camera2 camera factory.
        return new CameraXConfig.Builder().build();
    }
}
