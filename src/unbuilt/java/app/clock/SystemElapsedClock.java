/*
 * Clock backed by Android's time since boot, counting deep sleep.
 */
package app.clock;

import android.os.SystemClock;

public final class SystemElapsedClock implements Clock {
    @Override
    public final long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
