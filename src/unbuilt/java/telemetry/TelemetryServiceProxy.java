/*
 * Binder proxy for the client telemetry service, using the same interface descriptor that
 * TelemetryServiceClient declares.
 */
package telemetry;

import android.os.IBinder;

public final class TelemetryServiceProxy extends n9.a_2 {
    public TelemetryServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
