package app.vision.overlay;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedExecutor implements Executor {

    public final AtomicBoolean shutdown = new AtomicBoolean();
    public final Executor delegate;

    public GuardedExecutor(Executor executor) {
        delegate=executor;
    }
    @Override
    public final void execute(Runnable runnable) {
        // After shutdown is set, tasks are dropped silently: not queued, not rejected.
        if (shutdown.get()) {
            return;
        }
        delegate.execute(() -> {
            // Checked again when the task runs, so work queued before shutdown is dropped too.
            if (!shutdown.get()) {
                runnable.run();
            }
        });
    }
}
