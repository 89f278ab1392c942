/*
 * Implements MeasurementBase by passing each call, with the same arguments, to a wrapped b5_2 and
 * returning its result unchanged. It adds no checks, threading or caching. Null handling and
 * blocking are therefore whatever the delegate does, including the thread rules of
 * AppMeasurementBridge when that class is the delegate.
 */
package analytics;

import android.os.Bundle;

import fa.b5_2;

import java.util.List;
import java.util.Map;

public final class DelegatingMeasurement extends MeasurementBase {
    /**
     * Set once in the constructor. A null delegate is accepted here and only fails with a
     * NullPointerException on the first forwarded call.
     */
    public final b5_2 delegate;

    public DelegatingMeasurement(b5_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final long a() {
        return delegate.a();
    }

    @Override
    public final String d() {
        return delegate.d();
    }

    @Override
    public final String f() {
        return delegate.f();
    }

    @Override
    public final String j() {
        return delegate.j();
    }

    @Override
    public final int k(String name) {
        return delegate.k(name);
    }

    @Override
    public final String l() {
        return delegate.l();
    }

    @Override
    public final void m(String adUnitId) {
        delegate.m(adUnitId);
    }

    @Override
    public final void n(String origin, String name, Bundle bundle) {
        delegate.n(origin, name, bundle);
    }

    @Override
    public final List o(String origin, String name) {
        return delegate.o(origin, name);
    }

    @Override
    public final Map p(String origin, String name, boolean includeInternal) {
        return delegate.p(origin, name, includeInternal);
    }

    @Override
    public final void q(String adUnitId) {
        delegate.q(adUnitId);
    }

    @Override
    public final void r(Bundle bundle) {
        delegate.r(bundle);
    }

    @Override
    public final void s(String origin, String name, Bundle bundle) {
        delegate.s(origin, name, bundle);
    }
}
