/*
 * Binder interface reporting the SDK version and its adapter creator.
 */
package ads.internal.client;

import android.os.IInterface;

import adsinternal.AdapterCreator;

public interface LiteSdkInfo extends IInterface {
    AdapterCreator getAdapterCreator();

    LiteSdkVersion getLiteSdkVersion();
}
