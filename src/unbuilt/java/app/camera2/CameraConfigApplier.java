/*
 * Fills a session config builder from a use-case config through the stateless shared INSTANCE. If
 * the use case has a default session config, its device and session state callbacks are appended
 * to the builder without duplicates, its capture callbacks are added, and its options and template
 * become the starting values. The method then sets the template, falling back to the config's own
 * value, and adds state and capture callbacks read from the use case, using new default instances
 * when absent. Finally it merges two option entries and the camera options into the capture
 * builder.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

import java.util.Iterator;
import java.util.List;

import app.camera2.p0_2;
import app.camera2.r0_2;
import app.camera2.v0;
import app.camera2.y_2;

public final class CameraConfigApplier implements w.g1_2.d {
    public static final CameraConfigApplier INSTANCE = new CameraConfigApplier();

    @Override
    public final void a(w.q1_2<?> useCaseConfig, w.g1_2.b_2 configBuilder) {
        w.g1_2 defaultConfig = useCaseConfig.o();
        w.a0_2 implementationOptions = w.a1_2.x;
        // Template used when the use case has no default session config; otherwise it is replaced
        // by the default config's template.
        int templateType = w.g1_2.a().f.c;
        if (defaultConfig != null) {
            w.a0_2 configOptions = defaultConfig.f.b;
            templateType = defaultConfig.f.c;
            Iterator deviceIterator = defaultConfig.b.iterator();

            CameraDevice.StateCallback deviceCallback;
            while (deviceIterator.hasNext()) {
                deviceCallback = (CameraDevice.StateCallback) deviceIterator.next();
                // The contains check keeps each callback at most once even if the builder already
                // received it from another source.
                if (!configBuilder.c.contains(deviceCallback)) {
                    configBuilder.c.add(deviceCallback);
                }
            }

            Iterator sessionIterator = defaultConfig.c.iterator();

            CameraCaptureSession.StateCallback sessionCallback;
            while (sessionIterator.hasNext()) {
                sessionCallback = (CameraCaptureSession.StateCallback) sessionIterator.next();
                if (!configBuilder.d.contains(sessionCallback)) {
                    configBuilder.d.add(sessionCallback);
                }
            }

            List cameraCaptureCallbacks = defaultConfig.f.d;
            configBuilder.b.a(cameraCaptureCallbacks);
            implementationOptions = configOptions;
        }

        w.x_2.a_2 captureBuilder = configBuilder.b;
        captureBuilder.getClass();
        // The capture options start from the default config's options when one exists, else from
        // w.a1_2.x.
        captureBuilder.b = w.w0_2.z(implementationOptions);
        Object templateOption = o.a_2.w_3;
        // An explicit template in the use-case config wins over templateType.
        int template = ((Integer) useCaseConfig.a(o.a_2.w_3, templateType)).intValue();
        configBuilder.b.c = template;
        // A fresh default object is created on every call, so when the config lacks this option
        // the contains check never finds it and a new default is added each time.
        r0_2 defaultDeviceCallback = new r0_2();
        CameraDevice.StateCallback deviceStateCallback = useCaseConfig.a(o.a_2.x, defaultDeviceCallback);
        if (!configBuilder.c.contains(deviceStateCallback)) {
            configBuilder.c.add(deviceStateCallback);
        }

        p0_2 defaultSessionCallback = new p0_2();
        CameraCaptureSession.StateCallback sessionStateCallback = useCaseConfig.a(o.a_2.y, defaultSessionCallback);
        if (!configBuilder.d.contains(sessionStateCallback)) {
            configBuilder.d.add(sessionStateCallback);
        }

        y_2 defaultCaptureCallback = new y_2();
        CameraCaptureSession.CaptureCallback captureCallback = useCaseConfig.a(o.a_2.z, defaultCaptureCallback);
        // The capture callback is wrapped and added through configBuilder.a without any duplicate
        // check, unlike the two state-callback lists above.
        configBuilder.a(new v0(captureCallback));
        w.w0_2 mutableOptions = w.w0_2.y();
        w.b_2 option = o.a_2.A;
        o.b_2[] emptyCallbacks = new o.b_2[0];
        // When the use case sets no value for this option, an o.c_2 built from an empty array is
        // stored.
        mutableOptions.A(option, useCaseConfig.a(option, (new o.c_2(emptyCallbacks))));
        w.b_2 nextOption = o.a_2.C;
        mutableOptions.A(nextOption, useCaseConfig.a(nextOption, null));
        configBuilder.b.c(mutableOptions);
        // Camera options derived from the same use-case config are added last.
        u.d cameraOptions = u.d.a_2.b(useCaseConfig).a();
        configBuilder.b.c(cameraOptions);
    }
}
