/*
 * Tracks the second-language interstitial. On load, the picker given at construction is stored in
 * the fragment's ad settings; on failure, that slot is set to null.
 */
package app.dictionary.detail;

import app.ads.InterstitialAd;

import p8.LoadedAd;

public final class SecondLanguageSelectListener implements InterstitialAd.LoadCallback {
   public final DictionaryDetail2Fragment fragment;
   public final InterstitialAd picker;

   @Override
   public final void onAdFailedToLoad(String message) {
      DictionaryDetail2Fragment fragment = this.fragment;
      int id = DictionaryDetail2Fragment.placeholderId;
      fragment.getAdSettings().secondLanguageAd = null;
   }

   @Override
   public final void onAdLoaded(LoadedAd ad) {
      DictionaryDetail2Fragment fragment = this.fragment;
      int id = DictionaryDetail2Fragment.placeholderId;
      // Only the secondLanguageAd slot is touched here; the first-language slot is kept by a
      // separate listener.
      fragment.getAdSettings().secondLanguageAd = this.picker;
   }

   public SecondLanguageSelectListener(DictionaryDetail2Fragment fragment, InterstitialAd picker) {
      this.fragment = fragment;
      this.picker = picker;
   }
}
