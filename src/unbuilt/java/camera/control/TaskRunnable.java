/*
 * One Runnable type whose run() does one of three jobs chosen by kind. Kind 0 applies flag as the
 * active state of a CameraControlState, kind 1 releases a MediaCodec when flag is set, and any
 * other kind passes flag to ae.b_2.b.
 */
package camera.control;

import android.media.MediaCodec;

import app.camera2.m_2;

import v.j_2;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object payload;
    public final boolean flag;

    public TaskRunnable(int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraControlState state = (CameraControlState) payload;
                boolean flag = this.flag;
                // Setting the current value again does nothing, so an update is flushed or a
                // completer failed only on a real change.
                if (state.active == flag) {
                    return;
                }
                state.active = flag;
                if (flag) {
                    // When the control becomes active, it runs the update that setCompleter left
                    // pending while inactive, then clears the marker.
                    if (state.pendingUpdate) {
                        m_2 executorHolder = state.executorHolder;
                        executorHolder.c.execute(new androidx.activity.b_2(4, executorHolder));
                        state.pendingUpdate = false;
                    }
                } else {
                    // When the control becomes inactive, the outstanding completer is failed and
                    // dropped, so a later setCompleter has no stale completer to fail again.
                    l0.b_2.a_2<Void> completer = state.completer;
                    if (completer != null) {
                        completer.b(new j_2.a_2("The camera control has became inactive."));
                        state.completer = null;
                    }
                }
                return;
            }
            case 1: {
                boolean flag = this.flag;
                MediaCodec codec = (MediaCodec) payload;
                // A null codec is skipped, and a codec is released only when flag is true.
                if (flag && codec != null) {
                    codec.release();
                }
                return;
            }
            default: {
                ae.b_2 target = (ae.b_2) payload;
                boolean flag = this.flag;
                target.b(flag);
            }
        }
    }

    /**
     * Fixes kind at 1; here flag comes first, unlike the three-argument constructor.
     */
    public TaskRunnable(boolean flag, MediaCodec payload) {
        this.kind = 1;
        this.flag = flag;
        this.payload = payload;
    }
}
