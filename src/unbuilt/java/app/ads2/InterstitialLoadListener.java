/*
 * Handles the result of an interstitial ad load for a mediation adapter. A failure goes straight
 * to the listener's b method. A successful load stores the ad on the adapter, attaches an
 * InterstitialEventListener for later open and close events, and then reports the load.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import b9.n_2;

import h8.j_2;

import ads.client.y2_2;
import ads.client.z4_2;

import p8.a_2;
import p8.b_2;

import q8.i_2;

public final class InterstitialLoadListener extends b_2 {
    public final AbstractAdViewAdapter adapter;
    public final i_2 listener;

    public InterstitialLoadListener(AbstractAdViewAdapter abstractAdViewAdapter, i_2 listener) {
        adapter=abstractAdViewAdapter;
        this.listener=listener;
    }

    @Override
    public final void q(j_2 adError) {
        ((y2_2) this.listener).b(adError);
    }

    @Override
    public final void s(Object obj) {
        a_2 interstitialAd = (a_2) obj;
        AbstractAdViewAdapter abstractAdViewAdapter = this.adapter;
        // Storing the ad and attaching its event listener come before the load report, so the
        // adapter already holds the ad when z is called.
        abstractAdViewAdapter.mInterstitialAd = interstitialAd;
        interstitialAd.b(new InterstitialEventListener(abstractAdViewAdapter, this.listener));
        y2_2 listener = (y2_2) this.listener;
        n_2.d("#008 Must be called on the main UI thread.");
        z4_2.b("Adapter called onAdLoaded.");
        try {
            // A RemoteException here is passed to z4_2.g and does not propagate, and the ad stays
            // stored on the adapter.
            listener.a.z();
        } catch (RemoteException e) {
            z4_2.g(e);
        }
    }

}
