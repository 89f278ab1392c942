/*
 * Deferred work posted against a translation row, where kind chooses the action. Kind 0 resizes
 * the translated text by its line count, and any other kind re-enables the row's favourite button.
 */
package app.dictionary.adapter;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedViewRunnable implements Runnable {
   public final int kind;
   public final DictionaryDetailRecyclerViewAdapter.TranslationViewHolder holder;

   public DelayedViewRunnable(DictionaryDetailRecyclerViewAdapter.TranslationViewHolder holder, int kind) {
      this.kind = kind;
      this.holder = holder;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            DictionaryDetailRecyclerViewAdapter.TranslationViewHolder viewHolder = this.holder;
            Intrinsics.checkNotNullParameter(viewHolder, "this$0");
            // getLineCount is 0 before the TextView has a layout, which falls into the 26 size; a
            // translation wrapping to 3 lines gets 20.
            int lineCount = viewHolder.toText.getLineCount();
            // Smaller text once the translation wraps onto several lines
            float textSize;
            if (lineCount > 1) {
               textSize = (float) 20;
            } else {
               textSize = (float) 26;
            }

            // Unit 2 is scaled pixels.
            viewHolder.toText.setTextSize(2, textSize);
            return;
         default:
            DictionaryDetailRecyclerViewAdapter.TranslationViewHolder viewHolder2 = this.holder;
            Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
            viewHolder2.favFromButton.setEnabled(true);
      }
   }
}
