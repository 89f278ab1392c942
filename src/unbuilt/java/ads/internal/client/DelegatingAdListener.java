/*
 * Stands between ad events and an app listener that may be set or replaced later, forwarding each
 * event to the current delegate under a shared lock. Before it forwards a load success or failure,
 * it fetches the latest AdResponse from the parent AdHolder's loader handle and stores it in the
 * parent's response holder. This way the delegate sees response details that match the event. A
 * remote error or an absent handle stores null instead.
 */
package ads.internal.client;

import android.os.RemoteException;

import ads.client.Logger;

public final class DelegatingAdListener extends ads.AdListener {
    public final AdHolder parent;
    /**
     * Guards delegate; every read of it happens under this lock, and a null delegate drops the
     * event.
     */
    public final Object lock = new Object();
    public ads.AdListener delegate;

    public DelegatingAdListener(AdHolder adHolder) {
        this.parent = adHolder;
    }

    @Override // ads.AdListener
    public final void onAdClosed() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClosed();
            }
        }
    }

    @Override // ads.AdListener
    public final void onAdClicked() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdClicked();
            }
        }
    }

    @Override // ads.AdListener
    public final void onAdFailedToLoad(ads.AdError adError) {
        AdResponse adResponse;
        ads.ResponseInfoHolder responseInfoHolder = this.parent.responseHolder;
        AdLoaderHandle adLoaderHandle = this.parent.loaderHandle;
        // The remote fetch runs before either lock is taken, so a slow call never holds up threads
        // waiting on the delegate or the holder.
        if (adLoaderHandle != null) {
            try {
                adResponse = adLoaderHandle.fetchResponse();
            } catch (RemoteException e) {
                Logger.logError(e);
                adResponse = null;
            }
        } else {
            adResponse = null;
        }
        // The response is written even when it is null, which clears a response left over from an
        // earlier load.
        synchronized (responseInfoHolder.lock) {
            responseInfoHolder.response = adResponse;
        }
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdFailedToLoad(adError);
            }
        }
    }

    @Override // ads.AdListener
    public final void onAdImpression() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdImpression();
            }
        }
    }

    @Override // ads.AdListener
    public final void onAdLoaded() {
        AdResponse adResponse;
        ads.ResponseInfoHolder responseInfoHolder = this.parent.responseHolder;
        // Uses the same response refresh as onAdFailedToLoad, done before the delegate hears of
        // the load.
        AdLoaderHandle adLoaderHandle = this.parent.loaderHandle;
        if (adLoaderHandle != null) {
            try {
                adResponse = adLoaderHandle.fetchResponse();
            } catch (RemoteException e) {
                Logger.logError(e);
                adResponse = null;
            }
        } else {
            adResponse = null;
        }
        synchronized (responseInfoHolder.lock) {
            responseInfoHolder.response = adResponse;
        }
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdLoaded();
            }
        }
    }

    @Override // ads.AdListener
    public final void onAdOpened() {
        synchronized (this.lock) {
            if (this.delegate != null) {
                this.delegate.onAdOpened();
            }
        }
    }
}
