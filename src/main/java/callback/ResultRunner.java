/*
 * Runs a task that produces a value and hands that value back.
 */
package callback;

public interface ResultRunner {
    <T> T run(ResultSupplier<T> task);

    interface ResultSupplier<T> {
        T get();
    }
}
