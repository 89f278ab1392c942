// Stand-in for androidx.camera.core.CameraInfo (CameraX, not served): flash unit and camera state.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<CameraState> getCameraState();

    LiveData<Integer> getTorchState();
}
