/*
 * Abstract backend reply: an int status and a next-request wait in milliseconds.
 */
package app.transport.backend;

public abstract class BackendResponseBase {
   public abstract long getNextRequestWaitMillis();

   public abstract int getStatus();
}
