package app.vision.overlay;

import app.camera2.TaskRunnable;
import ja.u_2;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedExecutor implements Executor {

    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final Executor delegate;

    public GuardedExecutor(u_2 executor) {
        delegate=executor;
    }
    @Override
    public final void execute(Runnable runnable) {
        // After shutdown is set, tasks are dropped silently: not queued, not rejected.
        if (shutdown.get()) {
            return;
        }
        delegate.execute(new TaskRunnable(this,18,runnable));
    }
}
