/*
 * Stores a read-only copy of the use cases for a capture session whose state l must be 5; the
 * constructor passes that check and its message to k9_2.f.
 */
package app.camera2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.camera2.y0_2;
import app.lazy.k9_2;

public final class SessionConfigHolder {
    public final List<w.i1_2> useCases;

    public SessionConfigHolder(y0_2 captureSession, ArrayList useCases) {
        boolean isOpened = captureSession.l == 5;
        k9_2.f("CaptureSession state must be OPENED. Current state:" + a0.g_2.I(captureSession.l), isOpened);
        // Copying into a new ArrayList keeps later changes to the caller's list out of this
        // holder.
        this.useCases = Collections.unmodifiableList(new ArrayList(useCases));
    }
}
