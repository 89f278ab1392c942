package ads.internal.client;

import android.os.IInterface;

/**
 * Binder interface for delivering a parsed AdRequest.
 */
public interface AdRequestCallback extends IInterface {
  void onAdRequest(AdRequest adRequest);
}
