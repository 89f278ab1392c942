package app.home;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import app.ads.InterstitialAd;

import ads.LoadedAd;

/**
 * Ad load callback that publishes the interstitial to the fragment's ad state only after it has
 * loaded.
 */
public final class ItemSelectionListener implements InterstitialAd.LoadCallback {
    public final HomeFragment fragment;
    public final InterstitialAd picker;

    @Override
    public void onAdFailedToLoad(String error) {
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.DEFAULT_ID;
        // Clearing the field on failure keeps a stale or unloaded ad from being shown later.
        fragment.getAdState().interstitialAd = null;
    }

    @Override
    public void onAdLoaded(LoadedAd ad) {
        HomeFragment fragment = this.fragment;
        int i = HomeFragment.DEFAULT_ID;
        // The stored picker is the ad object that was asked to load, not the LoadedAd argument.
        fragment.getAdState().interstitialAd = picker;
    }

    public ItemSelectionListener(HomeFragment fragment, InterstitialAd picker) {
        this.fragment = fragment;
        this.picker = picker;
    }
}
