/*
 * Mutable retry delay, doubled with jitter on failure and reset on success.
 */
package app.model;

public final class RetryBackoff {
  public double delay;
}
