/*
 * Receives ad-event transactions over a binder and turns each transaction code into a call on the
 * ads.AdListener held by AdListenerImpl, then writes an empty no-exception reply. The stub casts
 * itself to AdListenerImpl, so that is the only subclass it can serve. A null listener turns every
 * event into a bare acknowledgement, and unknown codes return false to signal they were not
 * handled.
 */
package ads.internal.client;

import android.os.Parcel;

import ads.client.BinderStub;
import adsinternal.ParcelUtils;

public abstract class AdListenerStub extends BinderStub implements RemoteAdListener {
    @Override // ads.client.BinderStub
    public final boolean onDispatch(int i, Parcel parcel, Parcel parcel2) {
        // Codes map to events as 1 closed, 4 loaded, 5 opened, 6 clicked, 7 impression and 8
        // failed; codes 2, 3 and 9 are acknowledged without reaching the listener.
        switch (i) {
            case 1:
                ads.AdListener adListener = ((AdListenerImpl) this).listener;
                if (adListener != null) {
                    adListener.onAdClosed();
                }
                parcel2.writeNoException();
                return true;
            case 2:
                // The int argument is read only so the parcel is consumed before validateEnd; its
                // value is discarded.
                parcel.readInt();
                ParcelUtils.validateEnd(parcel);
                parcel2.writeNoException();
                return true;
            case 3:
            case 9:
                parcel2.writeNoException();
                return true;
            case 4:
                ads.AdListener adListener3 = ((AdListenerImpl) this).listener;
                if (adListener3 != null) {
                    adListener3.onAdLoaded();
                }
                parcel2.writeNoException();
                return true;
            case 5:
                ads.AdListener adListener4 = ((AdListenerImpl) this).listener;
                if (adListener4 != null) {
                    adListener4.onAdOpened();
                }
                parcel2.writeNoException();
                return true;
            case 6:
                ads.AdListener adListener5 = ((AdListenerImpl) this).listener;
                if (adListener5 != null) {
                    adListener5.onAdClicked();
                }
                parcel2.writeNoException();
                return true;
            case 7:
                ads.AdListener adListener6 = ((AdListenerImpl) this).listener;
                if (adListener6 != null) {
                    // Impressions reach the listener directly here, not through
                    // AdListenerImpl.onAdImpression, which does nothing.
                    adListener6.onAdImpression();
                }
                parcel2.writeNoException();
                return true;
            case 8:
                // The failure payload is a ResponseInfoParcel; it is converted to a public AdError
                // only when a listener exists to receive it.
                ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel) ParcelUtils.readParcelable(parcel, ResponseInfoParcel.CREATOR);
                ParcelUtils.validateEnd(parcel);
                AdListenerImpl adListenerImpl2 = (AdListenerImpl) this;
                ads.AdListener adListener7 = adListenerImpl2.listener;
                if (adListener7 != null) {
                    adListener7.onAdFailedToLoad(responseInfoParcel.toAdError());
                }
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }

    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }
}
