/*
 * Client-side proxy for MobileAdsSettingManager. Each method fills a fresh parcel from
 * obtainParcel and sends it under a fixed transaction code. Calls with no result use transactVoid,
 * and the status list uses transactForParcelChecked. The codes are 1 start, 6 initialize, 11
 * request configuration, 12 inspector listener and 13 status.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.client.AdInfoParcel;
import adsinternal.ParcelUtils;
import ads.client.RemoteProxy;
import adsinternal.RequestConfiguration;
import wrapper.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public final class MobileAdsSettingManagerProxy extends RemoteProxy implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager", 0);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setAdInspectorListener(AdInspectorListener adInspectorListener) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, adInspectorListener);
        transactVoid(obtainParcel, 12);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void setRequestConfiguration(RequestConfiguration requestConfiguration) {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeInterface(obtainParcel, requestConfiguration);
        transactVoid(obtainParcel, 11);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void initialize(ObjectWrapper objectWrapper) {
        Parcel obtainParcel = obtainParcel();
        // A null string is written first, filling the string argument slot ahead of the wrapped
        // object; without it, every argument the receiver reads would shift.
        obtainParcel.writeString(null);
        ParcelUtils.writeInterface(obtainParcel, objectWrapper);
        transactVoid(obtainParcel, 6);
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final List getInitializationStatus() {
        // The reply parcel is recycled after the typed AdInfoParcel list is built from it; only
        // the list outlives the call.
        Parcel transactForParcelChecked = transactForParcelChecked(obtainParcel(), 13);
        ArrayList createTypedArrayList = transactForParcelChecked.createTypedArrayList(AdInfoParcel.CREATOR);
        transactForParcelChecked.recycle();
        return createTypedArrayList;
    }

    @Override // ads.internal.client.MobileAdsSettingManager
    public final void start() {
        transactVoid(obtainParcel(), 1);
    }
}
