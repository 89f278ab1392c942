package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.camera2.m_2;

public final class ZoomController {

    // LiveData holding the current zoom values, observed by other classes
    public final MutableLiveData<Object> zoomLiveData;

    // Listener that forwards every capture result to the zoom control
    public final m_2.c_2 captureCallback;

    // Camera control that delivers the capture results
    public final m_2 camera;

    // Zoom implementation chosen for this camera
    public final ZoomControl zoomControl;

    // Zoom range with the current ratio and linear zoom
    public final ZoomRatioState zoomState;
    public boolean zoomActive ;

    /**
     * Constructor for ZoomController class
     * @param camera          camera control that delivers the capture results
     * @param characteristics characteristics of the camera
     */
    public ZoomController(m_2 camera, q.t_2 characteristics) {

        this.zoomActive = false;
        this.captureCallback = new m_2.c_2() {
            @Override
            public boolean a(TotalCaptureResult totalCaptureResult) {
                ZoomController.this.zoomControl.onCaptureResult(totalCaptureResult);
                return false;
            }
        };
        this.camera = camera;
        // The ratio-based p.a_2 is picked only from API 30, where CONTROL_ZOOM_RATIO_RANGE exists,
        // and only if this camera reports that range; otherwise p.b1_2 is used.
        this.zoomControl = (Build.VERSION.SDK_INT >= 30 && characteristics.a(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) != null) ?
                new p.a_2(characteristics) : new p.b1_2(characteristics);
        float minZoom = this.zoomControl.getMinZoom();
        float maxZoom = this.zoomControl.getMaxZoom();
        this.zoomState = new ZoomRatioState(maxZoom, minZoom);
        // init() throws IllegalArgumentException when its range check fails, which aborts this
        // constructor.
        this.zoomState.init();
        this.zoomLiveData = new MutableLiveData<>(new a0.a_2(this.zoomState.zoomRatio, minZoom, maxZoom, this.zoomState.linearZoom));
        // Registered last, after zoomControl is assigned, so the callback never reads a null
        // zoomControl.
        camera.d(this.captureCallback);

    }

    /**
     * getMinZoom and getMaxZoom are read once, at construction, to fix the range of zoomState and
     * the first LiveData value.
     */
    public interface ZoomControl {

        void applyToBuilder(o.a_2.a_3 builder);

        void onCaptureResult(TotalCaptureResult totalCaptureResult);

        void reset();

        float getMaxZoom();

        float getMinZoom();
    }
}
