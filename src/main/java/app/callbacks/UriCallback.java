package app.callbacks;

import android.net.Uri;

/**
 * Callback for URI operations.
 */
public interface UriCallback extends ErrorCallback {
    /**
     * Receives the resulting URI when the operation succeeds.
     */
    void onUriReady(Uri uri);
}
