/*
 * Click listener that forwards a fixed action code with empty text to the adapter's word listener:
 * kind 0 sends 19, and any other kind sends 18. The receiver tells the two buttons apart by that
 * code alone.
 */
package app.dictionary.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModeClickListener implements View.OnClickListener {
   public ModeClickListener(DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter, int i) {
      this.kind = i;
      this.adapter = dictionaryDetailRecyclerViewAdapter;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            DictionaryDetailRecyclerViewAdapter adapter = this.adapter;
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            DictionaryDetailRecyclerViewAdapter.WordClickListener listener = adapter.wordListener;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Empty text because this action carries no word; a null view fails the check above
            // before the listener is reached.
            listener.onItemClick("", 19, view);
            return;
         default:
            DictionaryDetailRecyclerViewAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
            DictionaryDetailRecyclerViewAdapter.WordClickListener listener2 = adapter2.wordListener;
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener2.onItemClick("", 18, view);
            return;
      }
   }

   public final int kind;
   public final DictionaryDetailRecyclerViewAdapter adapter;
}
