// Stand-in for androidx.camera.core.CameraState (CameraX, not served): state type and error.
package androidx.camera.core;

public abstract class CameraState {
    public enum Type { PENDING_OPEN, OPENING, OPEN, CLOSING, CLOSED }

    public static final int ERROR_MAX_CAMERAS_IN_USE = 1;
    public static final int ERROR_CAMERA_IN_USE = 2;
    public static final int ERROR_OTHER_RECOVERABLE_ERROR = 3;
    public static final int ERROR_STREAM_CONFIG = 4;
    public static final int ERROR_CAMERA_DISABLED = 5;
    public static final int ERROR_CAMERA_FATAL_ERROR = 6;
    public static final int ERROR_DO_NOT_DISTURB_MODE_ENABLED = 7;

    public abstract Type getType();

    public abstract StateError getError();

    public static CameraState create(final Type type, final StateError error) {
        return new CameraState() {
            @Override
            public Type getType() {
                return type;
            }

            @Override
            public StateError getError() {
                return error;
            }
        };
    }

    public static CameraState create(Type type) {
        return create(type, null);
    }

    public abstract static class StateError {
        public abstract int getCode();

        public static StateError create(final int code) {
            return new StateError() {
                @Override
                public int getCode() {
                    return code;
                }
            };
        }
    }
}
