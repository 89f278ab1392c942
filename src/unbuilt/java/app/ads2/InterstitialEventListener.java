/*
 * Forwards interstitial ad closed (p) and opened (u) events to the listener held in the listener
 * field. Each callback casts that listener to y2_2, calls n_2.d with a main UI thread message,
 * logs the event, and then makes the call on its a field. A RemoteException from that call is
 * passed to z4_2.g and does not propagate.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ah.g_2;

import b9.n_2;

import ads.client.y2_2;
import ads.client.z4_2;

import q8.i_2;

public final class InterstitialEventListener extends g_2 {
    public final i_2 listener;

    public InterstitialEventListener(AbstractAdViewAdapter abstractAdViewAdapter, i_2 listener) {
        this.listener=(listener);
    }

    @Override
    public final void p() {
        y2_2 listener = (y2_2) this.listener;
        n_2.d("#008 Must be called on the main UI thread.");
        z4_2.b("Adapter called onAdClosed.");
        try {
            listener.a.g();
        } catch (RemoteException e) {
            z4_2.g(e);
        }
    }

    @Override
    public final void u() {
        y2_2 listener = (y2_2) this.listener;
        n_2.d("#008 Must be called on the main UI thread.");
        z4_2.b("Adapter called onAdOpened.");
        try {
            listener.a.F();
        } catch (RemoteException e) {
            z4_2.g(e);
        }
    }

}
