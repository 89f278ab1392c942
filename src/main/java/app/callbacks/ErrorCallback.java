package app.callbacks;

/**
 * Base interface for callbacks that can fail.
 */
public interface ErrorCallback {
    /**
     * Called when the operation fails, in place of its success callback.
     */
    void onError(Throwable error);
}
