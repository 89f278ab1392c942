/*
 * Supplies the remote creator for ad loader builders by turning a service binder into an
 * AdLoaderBuilderCreator handle.
 */
package ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.RemoteCreator;

public final class AdLoaderBuilderCreatorFactory extends RemoteCreator {
    public AdLoaderBuilderCreatorFactory() {
        super("com.google.android.gms.ads.AdLoaderBuilderCreatorImpl");
    }

    @Override // wrapper.RemoteCreator
    public final Object createFromBinder(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        // A binder in this process already exposes the interface object, so that object is reused;
        // any other binder is wrapped so calls go through transactions. A null binder yields null.
        IInterface queryLocalInterface2 = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
        if (queryLocalInterface2 instanceof AdLoaderBuilderCreator) {
            queryLocalInterface = (AdLoaderBuilderCreator) queryLocalInterface2;
        } else {
            queryLocalInterface = new AdLoaderBuilderCreator(iBinder);
        }
        return (AdLoaderBuilderCreator) queryLocalInterface;
    }
}
