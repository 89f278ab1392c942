/*
 * Binder interface for global ad settings: inspector listener, request configuration,
 * initialization with a wrapped object, status listing and start.
 */
package ads.internal.client;

import android.os.IInterface;

import adsinternal.RequestConfiguration;
import wrapper.ObjectWrapper;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
    void setAdInspectorListener(AdInspectorListener adInspectorListener);

    void setRequestConfiguration(RequestConfiguration requestConfiguration);

    void initialize(ObjectWrapper objectWrapper);

    List getInitializationStatus();

    void start();
}
