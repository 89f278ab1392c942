/*
 * Binder interface through which an AdRequest is delivered to a callback.
 */
package ads.internal.client;

import android.os.IInterface;
import com.google.android.gms.ads.AdRequest;

public interface AdRequestCallback extends IInterface {
  void onAdRequest(AdRequest adRequest);
}
