/*
 * Initializes the client as soon as it is constructed: the client's context is unwrapped from its
 * remote wrapper, and if that succeeds an AdContext built from it is wrapped and passed to
 * initialize.
 */
package ads.client;

import android.content.Context;
import android.os.RemoteException;

import sdk.AdContext;
import sdk.InitCallback;
import wrapper.ObjectWrapper;

public final class ClientInitializer implements InitCallback {
  public final AdClient sdkClient;

  public ClientInitializer(AdClient adClient) {
    this.sdkClient = adClient;
    Context context;
    try {
      context = (Context) ObjectWrapper.unwrap(sdkClient.getContextWrapper());
    } catch (NullPointerException | RemoteException e) {
      Logger.error("", e);
      context = null;
    }
    if (context != null) {
      AdContext adContext = new AdContext(context);
      try {
        sdkClient.initialize(new ObjectWrapper<>(adContext));
      } catch (RemoteException e) {
        Logger.error("", e);
      }
    }
  }
}
