/*
 * Checked exception that wraps another exception as its cause.
 */
package ads.client;

public final class ClientException extends Exception {
  public ClientException(Exception exception) {
    super(exception);
  }
}
