/*
 * Receives a mediation load failure and logs the adapter's class name with the error's code,
 * message and domain. It then passes the error to the listener through three calls in a fixed
 * order. A RemoteException from any call skips the calls after it and is only logged.
 */
package ads.client;

import android.os.RemoteException;

public final class ErrorForwarder implements q8.c_2 {
   public final AdMobListener listener;
   public final q8.a_2 adapter;

   public ErrorForwarder(AdMobListener listener, q8.a_2 adapter) {
      this.listener = listener;
      this.adapter = adapter;
   }

   @Override
   public final void d(h8.a_2 error) {
      try {
         Logger.debug(this.adapter.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + error.a + ". ErrorMessage = " + error.b + ". ErrorDomain = " + error.c);
         this.listener.notifyFailure(error.a());
         this.listener.reportError(error.b, error.a);
         this.listener.reportCode(error.a);
      } catch (RemoteException e) {
         Logger.warn("", e);
      }
   }
}
