/*
 * Connection to the Play services client telemetry service. It binds with the START action and the
 * IClientTelemetryService descriptor, and it turns the returned binder into a
 * TelemetryServiceProxy. It sends the configured API name in the bind bundle. The stored config is
 * read only when t builds that bundle.
 */
package telemetry;

import a9.j_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import b9.c_2;
import b9.f_2;
import b9.r_2;

import p9.e_2;

public final class TelemetryServiceClient extends f_2 {
    public final r_2 telemetryConfig;

    public TelemetryServiceClient(Context context, Looper looper, c_2 clientSettings, r_2 config, a9.c_2 connectionCallbacks, j_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        telemetryConfig = config;
    }

    @Override
    public final int f() {
        return 203400000;
    }

    @Override
    public final IInterface o(IBinder binder) {
        TelemetryServiceProxy proxy;
        // A null binder gives a null interface instead of a proxy.
        if (binder == null) {
            proxy = null;
        } else {
            IInterface iface = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // An in-process implementation of the interface is reused as is; otherwise a new proxy
            // wraps the remote binder.
            proxy = iface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) iface : new TelemetryServiceProxy(binder);
        }
        return proxy;
    }

    @Override
    public final y8.d[] r() {
        return e_2.b;
    }

    @Override
    public final Bundle t() {
        r_2 config = telemetryConfig;
        // Throws if no config was supplied, before the bundle is built.
        config.getClass();
        Bundle bundle = new Bundle();
        String apiName = config.b;
        // With no name configured, the api key is left out and the bundle is empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean y() {
        return true;
    }
}
