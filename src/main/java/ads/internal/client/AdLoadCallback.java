/*
 * Binder interface type for ad-load result callbacks; it declares no methods.
 */
package ads.internal.client;

import android.os.IInterface;

public interface AdLoadCallback extends IInterface {
}
