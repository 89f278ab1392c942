/*
 * When a mediated ad loads, wraps it in an AdapterWrapper and builds an r7.a_2 mapper from that
 * wrapper. It stores the mapper on the AdRequest held as the loader entry's callback, then asks
 * that request's proxy to load the ad. A RemoteException from the proxy is logged, not thrown. The
 * loader must be an r7.e_2 whose callback is an AdRequest, or the casts fail.
 */
package ads.client;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;

public final class AdMobLoadedListener extends LoadedCallbackBase {
   public final k8.f_2.a_2 loader;

   public AdMobLoadedListener(r7.e_2 loader) {
      this.loader = loader;
   }

   @Override
   public final void onAdLoaded(HistoryAdapter ad) {
      k8.f_2.a_2 loaderInit = this.loader;
      AdapterWrapper wrappedAd = new AdapterWrapper(ad);
      r7.e_2 entry = (r7.e_2)loaderInit;
      q8.k_2 callback = entry.b;
      AbstractAdViewAdapter adapter = entry.a;
      r7.a_2 mapper = new r7.a_2(wrappedAd);
      AdRequest request = (AdRequest)callback;
      request.getClass();
      b9.n_2.d("#008 Must be called on the main UI thread.");
      Logger.debug("Adapter called onAdLoaded.");
      // The mapper is stored before loadAd is called, so it is already on the request when that
      // call runs.
      request.mapper = mapper;
      if(!(adapter instanceof AdMobAdapter)) {
         Object initLock = new Object();
         new LazyHolder();
         synchronized(initLock) {
         }
      }

      try {
         request.proxy.loadAd();
      } catch (RemoteException e) {
         Logger.error(e);
      }
   }
}
