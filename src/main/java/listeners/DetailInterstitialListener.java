/*
 * Keeps or clears the shared interstitial depending on how the load ended. The AdState is fetched
 * from the global Koin container on every callback.
 */
package listeners;

import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;

import org.koin.core.context.KoinContextHandler;

import app.ads.InterstitialAd;
import app.dao.AdState;

/**
 * Load callback of the detail-screen interstitial that HomeActivity preloads on Back: once loaded,
 * the ad is kept in AdState.interstitialAd, where the detail screen and the next Back show it.
 */
public final class DetailInterstitialListener implements InterstitialAd.InterstitialListener {
    public final HomeActivity activity;
    public final InterstitialAd ad;

    public DetailInterstitialListener(HomeActivity activity, InterstitialAd ad) {
        this.activity = activity;
        this.ad = ad;
    }

    private static AdState adState() {
        // Looks AdState up with no qualifier and no parameters. Koin throws if it is not started
        // or has no AdState definition.
        return KoinContextHandler.INSTANCE.get().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AdState.class), null, null);
    }

    @Override
    public void onAdFailedToLoad(String error) {
        // A failed load leaves no ad to show, so a stale one is not kept either.
        adState().interstitialAd = null;
    }

    @Override
    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd loaded) {
        // The wrapper that was asked to load is stored, as it is what shows the ad later.
        adState().interstitialAd = ad;
    }
}
