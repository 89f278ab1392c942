/*
 * Lets a request ask before setting an image or sending status or clear notices, and report its
 * success or failure.
 */
package app.request;

public interface RequestCoordinator {

   RequestCoordinator getRoot();

  boolean canSetImage(Request request);

  boolean canNotifyStatusChanged(Request request);

  boolean canNotifyCleared(Request request);

  boolean isAnyResourceSet();

  void onRequestSuccess(Request request);

  void onRequestFailed(Request request);
}
