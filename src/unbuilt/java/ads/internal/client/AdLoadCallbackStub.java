/*
 * Turns load-result transactions into calls on the AdLoadListener stored in AdLoadCallbackImpl.
 * Code 1 reports success with the prepared object, and code 2 reports failure with an AdError
 * built from a ResponseInfoParcel.
 */
package ads.internal.client;

import android.os.Parcel;

import ads.client.BinderStub;
import adsinternal.ParcelUtils;
import loading.AdLoadListener;

public abstract class AdLoadCallbackStub extends BinderStub implements AdLoadCallback {
    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override // ads.client.BinderStub
    public final boolean onDispatch(int i, Parcel parcel, Parcel parcel2) {
        // Any code other than 1 or 2 returns false without writing a reply.
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel) ParcelUtils.readParcelable(parcel, ResponseInfoParcel.CREATOR);
            ParcelUtils.validateEnd(parcel);
            AdLoadCallbackImpl adLoadCallbackImpl = (AdLoadCallbackImpl) this;
            AdLoadListener adLoadListener = adLoadCallbackImpl.callback;
            if (adLoadListener != null) {
                adLoadListener.onAdFailedToLoad(responseInfoParcel.toAdError());
            }
        } else {
            // Success carries no payload; the object handed over is the one given at construction,
            // and nothing is delivered if it or the listener is null.
            AdLoadCallbackImpl adLoadCallbackImpl2 = (AdLoadCallbackImpl) this;
            AdLoadListener adLoadListener2 = adLoadCallbackImpl2.callback;
            if (adLoadListener2 != null) {
                Object obj = adLoadCallbackImpl2.first;
                if (obj != null) {
                    adLoadListener2.onAdLoaded(obj);
                }
            }
        }
        parcel2.writeNoException();
        return true;
    }
}
