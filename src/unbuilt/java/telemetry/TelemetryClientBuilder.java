/*
 * Factory that the TelemetryClient API descriptor uses to build the service connection. It casts
 * the API options to r_2, so any other options type throws a ClassCastException.
 */
package telemetry;

import a9.j_2;

import android.content.Context;
import android.os.Looper;

import b9.c_2;
import b9.r_2;

public final class TelemetryClientBuilder extends z8.a_2.a_3 {
    @Override
    public final z8.a_2.e_2 a(Context context, Looper looper, c_2 clientSettings, z8.a_2.c_2 apiOptions, a9.c_2 connectionCallbacks, j_2 connectionFailedListener) {
        r_2 options = (r_2) apiOptions;
        return new TelemetryServiceClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }
}
