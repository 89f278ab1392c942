/*
 * When the native ad fails to load, clears the stored ad, resets AdUtils.isDarkTheme and replaces
 * the list entry at index 2 with a ViewData built from 6 and an empty builder. Two seconds later
 * it has DetailRunnable redraw the list without an ad.
 */
package app.dictionary.detail;

import android.os.Handler;
import android.os.Looper;

import app.nav.AdUtils;
import app.dictionary.adapter.ViewData;

import h8.AdListener;
import h8.LoadAdError;

import java.util.ArrayList;

import lg.Intrinsics;

public final class HistoryResetCallback extends AdListener {
   public final DictionaryDetail2Fragment fragment;

   @Override
   public final void onAdFailedToLoad(LoadAdError error) {
      DictionaryDetail2Fragment fragment = this.fragment;
      int id = DictionaryDetail2Fragment.placeholderId;
      fragment.getAdSettings().nativeAd = null;
      AdUtils.isDarkTheme = false;
      // Replace the ad slot with an empty entry and refresh the list shortly after
      ArrayList<ViewData> items = this.fragment.displayItems;
      StringBuilder builder = new StringBuilder();
      // Index 2 must already exist. A list with fewer than three entries throws
      // IndexOutOfBoundsException here, before the redraw is scheduled.
      items.set(2, new ViewData(6, builder));

      // Exceptions from the looper lookup or the post are swallowed, so in that case the list is
      // not refreshed.
      try {
         Looper looper = Looper.myLooper();
         Intrinsics.c(looper);
         DictionaryDetail2Fragment target = this.fragment;
         (new Handler(looper)).postDelayed(new DetailRunnable(target, 1), 2000L);
      } catch (Exception ignored) {
      }

   }

   public HistoryResetCallback(DictionaryDetail2Fragment fragment) {
      super();
      this.fragment = fragment;
   }
}
