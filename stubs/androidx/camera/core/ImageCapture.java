// Stand-in for androidx.camera.core.ImageCapture (CameraX, not served): takePicture writes what the
// lens sees to the requested file as a JPEG and reports it saved (or the error). The lens sees the
// image file named by the system property camerax.picture, or a small blank frame without it.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int CAPTURE_MODE_MAXIMIZE_QUALITY = 0;
    public static final int CAPTURE_MODE_MINIMIZE_LATENCY = 1;
    /** System property naming the image file the lens sees. */
    private static final String PICTURE_PROPERTY = "camerax.picture";

    private final int captureMode;
    private int targetRotation;

    private ImageCapture(int captureMode) {
        this.captureMode = captureMode;
    }

    public int getCaptureMode() {
        return captureMode;
    }

    public int getTargetRotation() {
        return targetRotation;
    }

    /**
     * The rotation is only stored and the written JPEG is never rotated, while CameraX orients the
     * saved image by it.
     */
    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }

    /**
     * Nothing checks that this use case is bound: CameraX reports an error for a capture from an
     * unbound ImageCapture, while here every call writes the picture.
     */
    public void takePicture(final OutputFileOptions options, Executor executor, final OnImageSavedCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String picture = System.getProperty(PICTURE_PROPERTY);
                Bitmap bitmap = picture != null ? BitmapFactory.decodeFile(picture) : Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
                if (bitmap == null) {
                    callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, "Can't read the lens image " + picture, null));
                    return;
                }
                if (picture == null) {
                    bitmap.eraseColor(Color.WHITE);
                }
                try (OutputStream out = new FileOutputStream(options.file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    callback.onError(new ImageCaptureException(ImageCaptureException.ERROR_FILE_IO, "Failed to write " + options.file, e));
                    return;
                }
                callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
            }
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class Metadata {
        private boolean reversedHorizontal;

        public boolean isReversedHorizontal() {
            return reversedHorizontal;
        }

        /**
         * The flag is kept but never applied, while CameraX mirrors the saved image when it is
         * set.
         */
        public void setReversedHorizontal(boolean reversedHorizontal) {
            this.reversedHorizontal = reversedHorizontal;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final Metadata metadata;

        OutputFileOptions(File file, Metadata metadata) {
            this.file = file;
            this.metadata = metadata;
        }

        public File getFile() {
            return file;
        }

        public Metadata getMetadata() {
            return metadata;
        }

        public static final class Builder {
            private final File file;
            private Metadata metadata = new Metadata();

            public Builder(File file) {
                this.file = file;
            }

            public Builder setMetadata(Metadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, metadata);
            }
        }
    }

    public static final class Builder {
        private int captureMode = CAPTURE_MODE_MINIMIZE_LATENCY;

        public Builder setCaptureMode(int captureMode) {
            this.captureMode = captureMode;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(captureMode);
        }
    }
}
