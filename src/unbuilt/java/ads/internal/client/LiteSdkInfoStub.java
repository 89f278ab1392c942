/*
 * Serves LiteSdkInfo over a binder. Code 1 returns the version as a parcelable, code 2 returns the
 * adapter creator as an interface binder, and asInterface gives callers a typed handle.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import adsinternal.AdapterCreator;
import ads.client.BinderStub;
import adsinternal.ParcelUtils;

public abstract class LiteSdkInfoStub extends BinderStub implements LiteSdkInfo {
    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    /**
     * A null binder gives null; a same-process binder returns its local object, and any other
     * binder is wrapped in LiteSdkInfoProxy.
     */
    public static LiteSdkInfo asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface instanceof LiteSdkInfo) {
            return (LiteSdkInfo) queryLocalInterface;
        }
        return new LiteSdkInfoProxy(iBinder);
    }

    @Override // ads.client.BinderStub
    public final boolean onDispatch(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            if (i != 2) {
                return false;
            }
            AdapterCreator adapterCreator = getAdapterCreator();
            // The no-exception header is written before the payload in both replies; other codes
            // return false and write nothing.
            parcel2.writeNoException();
            ParcelUtils.writeInterface(parcel2, adapterCreator);
            return true;
        }
        LiteSdkVersion liteSdkVersion = getLiteSdkVersion();
        parcel2.writeNoException();
        ParcelUtils.writeParcelable(parcel2, liteSdkVersion);
        return true;
    }
}
