/*
 * Provider whose get builds a new SystemElapsedClock on every call, with one shared supplier held
 * in ClockHolder.
 */
package app.clock;

import provider.Provider;

public final class ClockSupplier implements Provider {

    public static final class ClockHolder {
        public static final ClockSupplier instance = new ClockSupplier();
    }

    @Override
    public final Object get() {
        return new SystemElapsedClock();
    }
}
