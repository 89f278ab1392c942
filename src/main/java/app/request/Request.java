/*
 * Control over a request's run (begin, clear, pause) and three checks of its current state.
 */
package app.request;

public interface Request {
  void begin();

  void clear();

   void pause();

    boolean isRunning();

   boolean isComplete();

   boolean isCancelled();

}
