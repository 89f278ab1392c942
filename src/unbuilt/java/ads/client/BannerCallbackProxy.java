/*
 * Client proxy for the IBannerCallback interface; onAdLoaded writes the response info after the
 * token and sends it as transaction code 3, which the remote must handle.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.internal.client.ResponseInfoParcel;

public final class BannerCallbackProxy extends RemoteProxy implements BannerCallback {
  public BannerCallbackProxy(IBinder remote) {
    super(remote, "com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback", 0);
  }

  @Override
  public final void onAdLoaded(ResponseInfoParcel info) {
    Parcel parcel = obtainParcel();
    ParcelUtil.writeNullable(parcel, info);
    transactVoid(parcel, 3);
  }
}
