/*
 * Adapts a b4_2 app instance to MeasurementBase. Screen names, ad-unit calls, events, bundles and
 * user-property queries are forwarded to the a5_2 that app.t() returns at construction. The two
 * property queries refuse to run on the analytics worker thread or on the main thread and return
 * an empty list or map there. Otherwise they hand a task to the worker and block on an
 * AtomicReference that the task fills. A null result after the wait is logged as a timeout and
 * also gives an empty result.
 */
package analytics;

import android.os.Bundle;
import android.os.SystemClock;

import b9.n_2;

import fa.a5_2;
import fa.b4_2;
import fa.g5_2;
import fa.i4_2;
import fa.l1_2;
import fa.p6_2;
import fa.t6_2;
import fa.w2_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import x8.i_2;

public final class AppMeasurementBridge extends MeasurementBase {
    public final b4_2 app;
    /**
     * Taken once from app.t() in the constructor; n calls app.t() again instead of using this
     * field.
     */
    public final a5_2 measurement;

    @Override
    public final String f() {
        // Current screen record. If it is null, f returns null, and so does l.
        g5_2 screen = measurement.q.u().s;
        return screen != null ? screen.b : null;
    }

    @Override
    public final String l() {
        g5_2 screen = measurement.q.u().s;
        return screen != null ? screen.a : null;
    }

    @Override
    public final void m(String adUnitId) {
        l1_2 tracker = app.l();
        app.D.getClass();
        // The elapsed-realtime stamp does not move when the wall clock changes. q uses the same
        // clock.
        tracker.i(adUnitId, SystemClock.elapsedRealtime());
    }

    @Override
    public final List o(String origin, String name) {
        a5_2 measurement = this.measurement;
        ArrayList list;
        // The query runs on the worker through m, so a call from that worker is refused at once
        // with an empty list.
        if (measurement.q.a().r()) {
            measurement.q.d().v.a("Cannot get conditional user properties from analytics worker thread");
            list = new ArrayList<>(0);
        } else {
            measurement.q.getClass();
            // When bc.a_2.t() is true, the log names the main thread, and the call is likewise
            // refused with an empty list.
            if (bc.a_2.t()) {
                measurement.q.d().v.a("Cannot get conditional user properties from main thread");
                list = new ArrayList<>(0);
            } else {
                AtomicReference reference = new AtomicReference<>();
                // The p8.c_2 task stores its list in reference. m is given 5000 as the wait limit
                // and a label for its logs.
                measurement.q.a().m(reference, 5000L, "get conditional user properties", new p8.c_2(measurement, reference, origin, name));
                List list1 = (List) reference.get();
                // Still null after the wait means no answer arrived. This is logged as a timeout,
                // and a new empty list is returned.
                if (list1 == null) {
                    measurement.q.d().v.b("Timed out waiting for get conditional user properties", null);
                    list = new ArrayList<>();
                } else {
                    // A list that did arrive is passed through t6_2.r before it is returned.
                    list = t6_2.r(list1);
                }
            }
        }
        return list;
    }

    @Override
    public final Map p(String origin, String name, boolean includeInternal) {
        a5_2 measurement = this.measurement;
        w2_2 logger;
        String message;
        if (measurement.q.a().r()) {
            logger = measurement.q.d().v;
            message = "Cannot get user properties from analytics worker thread";
            logger.a(message);
        } else {
            measurement.q.getClass();
            if (!bc.a_2.t()) {
                AtomicReference reference = new AtomicReference<>();
                measurement.q.a().m(reference, 5000L, "get user properties", new i_2(measurement, reference, origin, name, includeInternal));
                List list = (List) reference.get();
                if (list != null) {
                    // The map is sized to the list. Items whose U() value is null are skipped, so
                    // the map can be smaller. Keys come from each item's r field, so a repeated
                    // key keeps the value of its last item.
                    k0.b_2 map = new k0.b_2<>(list.size());
                    for (p6_2 item : (List<p6_2>) list) {
                        Object value = item.U();
                        if (value != null) {
                            map.put(item.r, value);
                        }
                    }
                    return map;
                }
                // After the timeout log, control falls through to the empty map below, as it does
                // in both refused-thread branches.
                measurement.q.d().v.b("Timed out waiting for handle get user properties, includeInternal", includeInternal);
            } else {
                logger = measurement.q.d().v;
                message = "Cannot get user properties from main thread";
                logger.a(message);
            }
        }
        return Collections.emptyMap();
    }

    @Override
    public final void q(String adUnitId) {
        l1_2 tracker = app.l();
        app.D.getClass();
        tracker.j(adUnitId, SystemClock.elapsedRealtime());
    }

    @Override
    public final void r(Bundle bundle) {
        a5_2 measurement = this.measurement;
        measurement.q.D.getClass();
        // Wall-clock time is used here, unlike the elapsed-realtime stamps in m and q.
        measurement.s(bundle, System.currentTimeMillis());
    }

    @Override
    public final void s(String origin, String name, Bundle bundle) {
        a5_2 measurement = this.measurement;
        measurement.q.D.getClass();
        // The event is passed on with both flags true and the current wall-clock time.
        measurement.n(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    public AppMeasurementBridge(b4_2 app) {
        // n_2.h is given app before app is stored or used.
        n_2.h(app);
        this.app = app;
        this.measurement = app.t();
    }

    @Override
    public final long a() {
        return app.x().k0();
    }

    @Override
    public final String d() {
        return measurement.A();
    }

    @Override
    public final String j() {
        return measurement.A();
    }

    @Override
    public final int k(String name) {
        // Returns 25 for every name. name is passed to n_2.e and is otherwise unused.
        i4_2 measurement = this.measurement;
        measurement.getClass();
        n_2.e(name);
        measurement.q.getClass();
        return 25;
    }

    @Override
    public final void n(String origin, String name, Bundle bundle) {
        app.t().l(origin, name, bundle);
    }
}
