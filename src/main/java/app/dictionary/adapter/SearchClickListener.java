/*
 * Click listener on a translation row that hands one of the row's texts to the adapter's word
 * listener: kind 0 sends the translated text with code 21, and any other kind sends the source
 * word with code 12. Holder and adapter are captured at construction, while the text itself is
 * read at click time.
 */
package app.dictionary.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public SearchClickListener(DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter, DictionaryDetailRecyclerViewAdapter.TranslationViewHolder translationViewHolder, int i) {
        this.kind = i;
        this.adapter = dictionaryDetailRecyclerViewAdapter;
        this.holder = translationViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = this.adapter;
                DictionaryDetailRecyclerViewAdapter.TranslationViewHolder translationViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(dictionaryDetailRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(translationViewHolder, "this$1");
                DictionaryDetailRecyclerViewAdapter.WordClickListener wordClickListener = dictionaryDetailRecyclerViewAdapter.wordListener;
                // Read from the TextView on each click, so it reflects whatever the row shows now,
                // including after the holder is rebound to another item.
                String obj = translationViewHolder.toText.getText().toString();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                wordClickListener.onItemClick(obj, 21, view);
                return;
            default:
                DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter2 = this.adapter;
                DictionaryDetailRecyclerViewAdapter.TranslationViewHolder translationViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(dictionaryDetailRecyclerViewAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(translationViewHolder2, "this$1");
                DictionaryDetailRecyclerViewAdapter.WordClickListener wordClickListener2 = dictionaryDetailRecyclerViewAdapter2.wordListener;
                // The source word rather than the translation; code 12 is how the receiver tells
                // this path from the kind 0 one.
                String obj2 = translationViewHolder2.wordText.getText().toString();
                Intrinsics.checkNotNullExpressionValue(view, "it");
                wordClickListener2.onItemClick(obj2, 12, view);
                return;
        }
    }

    /**
     * Only compared against 0; every other value takes the source-word path.
     */
    public final int kind;
    public final DictionaryDetailRecyclerViewAdapter adapter;
    public final DictionaryDetailRecyclerViewAdapter.TranslationViewHolder holder;
}
