/*
 * Holds the state that decides when new capture options take effect: whether the control is
 * active, whether an update is waiting, the current completer, and the options builder.
 * setCompleter swaps the completer, runs the holder's update at once if active, and fails the old
 * completer. TaskRunnable kind 0 later toggles active and flushes or cancels to match.
 */
package camera.control;

import java.util.concurrent.Executor;

import app.camera2.a2_2;
import app.camera2.m_2;

import v.j_2;

import y.g_2;

public final class CameraControlState {

    public final m_2 executorHolder;
    public final Executor executor;
    public boolean active = false;
    public boolean pendingUpdate = false;
    public l0.b_2.a_2<Void> completer;
    public final Object lock = new Object();
    public o.a_2.a_3 optionsBuilder = new o.a_2.a_3();
    public final a2_2 resetTask = new a2_2(1, this);

    public CameraControlState(m_2 executorHolder, g_2 executor) {
        this.executorHolder = executorHolder;
        this.executor = executor;
    }

    public final o.a_2 getCaptureOptions() {
        // Under lock, the current completer's hashCode is put into the builder under o.a_2.B
        // before building, so the built options are tagged with that completer.
        synchronized (lock) {
            l0.b_2.a_2<Void> completer = this.completer;
            if (completer != null) {
                optionsBuilder.a.A(o.a_2.B, completer.hashCode());
            }
            return optionsBuilder.a();
        }
    }

    public final void setCompleter(l0.b_2.a_2<Void> completer) {
        // pendingUpdate stays true while inactive, so TaskRunnable kind 0 can run the update when
        // the control becomes active.
        pendingUpdate = true;
        l0.b_2.a_2<Void> toCancel = this.completer;
        this.completer = completer;
        if (active) {
            m_2 holder = executorHolder;
            holder.c.execute(new androidx.activity.b_2(4, holder));
            pendingUpdate = false;
        }

        // Cancel the previous completer.
        if (toCancel != null) {
            toCancel.b(new j_2.a_2("Camera2CameraControl was updated with new options."));
        }
    }
}
