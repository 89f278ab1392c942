/*
 * Google Play services client for sending client telemetry. A static API descriptor pairs the name
 * ClientTelemetry.API with a TelemetryClientBuilder and a new client key. sendTelemetryRequest
 * wraps a request in a call that the base class runs as a task.
 */
package telemetry;

import a9.m_2;
import a9.o0_2;

import android.content.Context;

import b9.q_2;
import b9.r_2;

import ja.w_2;

import p9.e_2;

import app.util2.f_2;

public final class TelemetryClient extends z8.c_2 {
    public static final z8.a_2 api;

    static {
        z8.a_2.f_2 clientKey = new z8.a_2.f_2<>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        api = new z8.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public final w_2 sendTelemetryRequest(q_2 request) {
        m_2.a_2 builder = new m_2.a_2<>();
        builder.c = new y8.d[]{e_2.a};
        builder.b = false;
        builder.a = new f_2(3, request);
        // The call runs f_2 bound to the request and lists e_2.a in its feature array. The result
        // of base method b is returned unchanged.
        return b(2, new o0_2(builder, builder.c, builder.b, builder.d));
    }

    public TelemetryClient(Context context, r_2 options) {
        super(context, api, options, z8.c_2.a_2.b);
    }
}
