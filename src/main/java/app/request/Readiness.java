/*
 * Two status queries, ready and cancelled; the type parameter R appears in neither.
 */
package app.request;

public interface Readiness<R> {
  boolean isReady();

 boolean isCancelled();
}
