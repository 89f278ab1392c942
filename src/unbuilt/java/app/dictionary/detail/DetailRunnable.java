/*
 * Refreshes the detail list adapter with the fragment's display items and is posted as a Runnable.
 * Index 0 passes the fragment's native ad; any other index passes null, so the list is drawn
 * without an ad.
 */
package app.dictionary.detail;

import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;

import lg.Intrinsics;

public final class DetailRunnable implements Runnable {
   public final int index;
   public final DictionaryDetail2Fragment fragment;

   public DetailRunnable(DictionaryDetail2Fragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      DictionaryDetail2Fragment fragment;
      DictionaryDetailRecyclerViewAdapter adapter;
      // HistoryResetCallback posts index 1, which reaches the default branch and redraws the list
      // without an ad.
      switch (this.index) {
         case 0:
            fragment = this.fragment;
            int id = DictionaryDetail2Fragment.placeholderId;
            Intrinsics.f("this$0", fragment);
            adapter = fragment.detailAdapter;
            // Skipped while the adapter has not been created yet.
            if (adapter != null) {
               adapter.updateItems(fragment.displayItems, fragment.getAdSettings().nativeAd);
            }
            break;
         default:
            fragment = this.fragment;
            Intrinsics.f("this$0", fragment);
            DictionaryDetailRecyclerViewAdapter listAdapter = fragment.detailAdapter;
            if (listAdapter != null) {
               listAdapter.updateItems(fragment.displayItems, null);
            }
      }

   }
}
