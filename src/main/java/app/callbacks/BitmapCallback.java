package app.callbacks;

import android.graphics.Bitmap;

/**
 * Callback for bitmap operations.
 */
public interface BitmapCallback extends ErrorCallback {
    /**
     * Receives the finished bitmap when the operation succeeds.
     */
    void onBitmapReady(Bitmap bitmap);
}
