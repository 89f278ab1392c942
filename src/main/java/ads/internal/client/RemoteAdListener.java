/*
 * Binder-facing ad listener interface; only the impression callback is declared.
 */
package ads.internal.client;

import android.os.IInterface;

public interface RemoteAdListener extends IInterface {
    void onAdImpression();
}
