package app.callbacks;

/**
 * Callback for completion-only operations.
 */
public interface CompletionCallback extends ErrorCallback {
    /**
     * Signals success for operations that produce no value.
     */
    void onComplete();
}
