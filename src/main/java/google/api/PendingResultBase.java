package google.api;

/**
 * A base type for pending results.
 */
public abstract class PendingResultBase<R extends Result> {
    /** result callback */
    public interface ResultCallback { void onResult(); }
}
