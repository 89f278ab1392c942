/*
 * Collapses the native ad area when an ad fails to load. It sets the ad view, the shimmer
 * placeholder and the ad layout to GONE (8) so they take no layout space.
 */
package app.dictionary.detail;

import android.view.View;
import android.widget.LinearLayout;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import h8.AdListener;
import h8.LoadAdError;

public final class HideAdCallback extends AdListener {
   public final DictionaryDetail2Fragment fragment;

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      DictionaryDetail2Fragment fragment = this.fragment;
      // The native ad view is found inside the cached banner layout rather than through rootView.
      View adView = (NativeAdView)fragment.findCachedView(R.id.adNativeBannerLayout).findViewById(R.id.nativeAdVieww);
      if (adView != null) {
         adView.setVisibility(8);
      }

      // The shimmer and ad layout lookups run only while the fragment still holds its root view,
      // and each missing view is skipped.
      View root = this.fragment.rootView;
      if (root != null) {
         ShimmerFrameLayout shimmer = (ShimmerFrameLayout)root.findViewById(R.id.shimmer_layout);
         if (shimmer != null) {
            shimmer.b();
            shimmer.setVisibility(8);
         }
      }

      root = this.fragment.rootView;
      View adViewLayout;
      if (root != null) {
         adViewLayout = (LinearLayout)root.findViewById(R.id.adViewLayout);
      } else {
         adViewLayout = null;
      }

      // adViewLayout stays null when the root is missing, so this step is then skipped.
      if (adViewLayout != null) {
         adViewLayout.setVisibility(8);
      }

   }

   public HideAdCallback(DictionaryDetail2Fragment fragment) {
      super();
      this.fragment = fragment;
   }
}
