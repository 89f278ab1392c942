/*
 * Binder interface with no methods of its own, so implementers only need to supply asBinder.
 */
package ads.client;

import android.os.IInterface;

public interface AdCallbackInterface extends IInterface {
}
