/*
 * Callback for an interstitial load that records the outcome in the fragment's ad state. On
 * success it stores the picker it was built with, not the loaded ad passed in. On failure it sets
 * the slot to null, so a stale ad is not kept.
 */
package app.home;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import app.ads.InterstitialAd.InterstitialListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ItemSelectionListener implements InterstitialListener {
    public final HomeFragment fragment;
    public final app.ads.InterstitialAd picker;

    @Override
    public void onAdFailedToLoad(String error) {
        HomeFragment fragment = this.fragment;
        fragment.getAdState().interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        HomeFragment fragment = this.fragment;
        fragment.getAdState().interstitialAd = picker;
    }

    /**
     * The picker is the object stored on success; the fragment's ad state is overwritten by each
     * callback.
     */
    public ItemSelectionListener(HomeFragment fragment, app.ads.InterstitialAd picker) {
        this.fragment = fragment;
        this.picker = picker;
    }
}
