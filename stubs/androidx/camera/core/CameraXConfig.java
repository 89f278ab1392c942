// Stand-in for CameraX (androidx.camera:camera-core, not served): CameraXConfig, its Provider and
// Builder. It carries the minimum logging level the app sets.
package androidx.camera.core;

import android.util.Log;

public final class CameraXConfig {
    private final int minimumLoggingLevel;

    private CameraXConfig(int minimumLoggingLevel) {
        this.minimumLoggingLevel = minimumLoggingLevel;
    }

    public interface Provider {
        CameraXConfig getCameraXConfig();
    }

    public static final class Builder {
        // CameraX logs from DEBUG up unless told otherwise.
        private int minimumLoggingLevel = Log.DEBUG;

        public Builder() {
        }

        public static Builder fromConfig(CameraXConfig configuration) {
            Builder builder = new Builder();
            builder.minimumLoggingLevel = configuration.minimumLoggingLevel;
            return builder;
        }

        public Builder setMinimumLoggingLevel(int logLevel) {
            minimumLoggingLevel = logLevel;
            return this;
        }

        public CameraXConfig build() {
            return new CameraXConfig(minimumLoggingLevel);
        }
    }
}
