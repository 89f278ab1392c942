/*
 * Holds the scheduler that DelayedWorkRunnable hands work to, a clock, and a map of runnables that
 * starts empty.
 */
package scheduling;

import app.util2.Clock;

import work.Logger;

import java.util.HashMap;

public final class DelayedWorkTracker {

    public static final String TAG = Logger.tagOf("DelayedWorkTracker");
    public final Scheduler scheduler;
    public final Clock clock;
    public final HashMap runnables;

    public DelayedWorkTracker(Scheduler scheduler, Clock clock) {
        this.scheduler = scheduler;
        this.clock = clock;
        runnables = new HashMap<>();
    }
}
