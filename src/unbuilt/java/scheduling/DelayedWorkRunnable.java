/*
 * Runnable that, when run, logs the work spec's id under the tracker's tag and passes that spec to
 * the tracker's scheduler.
 */
package scheduling;

import work.Logger;

import model.WorkSpec;

public final class DelayedWorkRunnable implements Runnable {

    public final DelayedWorkTracker delayedWorkTracker;
    public final WorkSpec workSpec;

    public DelayedWorkRunnable(DelayedWorkTracker tracker, WorkSpec spec) {
        delayedWorkTracker = tracker;
        workSpec = spec;

    }

    @Override
    public final void run() {
        Logger.get().log(DelayedWorkTracker.TAG, String.format("Scheduling work %s", workSpec.id));
        delayedWorkTracker.scheduler.schedule(workSpec);
    }
}
