/*
 * A RecyclerView adapter that renders the WordItem entries in items into word_list_item rows. Each
 * row shows the word with its meaning and the example. A click on the row layout goes to an
 * OnClickDispatcher built with this adapter and the row's holder. The ArrowToggleListener given at
 * construction is kept in listener.
 */
package app.pronunciation;
import android.view.LayoutInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.language.clipboard.OnClickDispatcher;

import com.eltefen.english.translate.language.translator.meaning.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WordListAdapter extends RecyclerView.Adapter {
    public final ArrowToggleListener listener;
    /**
     * The list is public and mutable and is read directly on each count and bind, so the adapter
     * must be notified after any change to it.
     */
    public ArrayList<WordItem> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each position gets its own view type, so a holder is only reused for the same position. For
     * example, 50 items give 50 view types.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    /**
     * The id equals the position, so it changes when items are inserted or removed above a row.
     */
    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.word_list_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new WordViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WordViewHolder holderObj = (WordViewHolder) holder;
        // The row shows the word and its meaning; the example is in the part the arrow opens.
        WordItem wordItem = this.items.get(i);
        // For the word "apple" with the meaning "a fruit", the text is "apple - a fruit".
        holderObj.tvWord.setText(wordItem.word + " - " + wordItem.meaning);
        holderObj.tvWordTranslated.setText(wordItem.example);
        // A new listener is set on every bind and replaces the one from any earlier bind of this
        // holder.
        holderObj.itemLayout.setOnClickListener(new OnClickDispatcher(this, 6, holderObj));

    }

    public WordListAdapter(ArrowToggleListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Finds the row's views once, when the holder is created. The arrow, item layout and bottom
     * layout lookups throw at once if the inflated layout lacks those ids.
     */
    public final class WordViewHolder extends RecyclerView.ViewHolder {
        public ImageView arrowImage;
        public ConstraintLayout itemLayout;
        public LinearLayout bottomLayout;
        public TextView tvWord;
        public TextView tvWordTranslated;

        public WordViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.arrowImage);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.arrowImage)");
            this.arrowImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.itemLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.itemLayout)");
            this.itemLayout = (ConstraintLayout) findViewById2;
            View findViewById3 = view.findViewById(R.id.bottomLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.bottomLayout)");
            this.bottomLayout = (LinearLayout) findViewById3;
            this.tvWord = view.findViewById(R.id.tvWord);
            this.tvWordTranslated = view.findViewById(R.id.tvWordTranslated);
        }
    }

    /**
     * Callback that receives a row's arrow image and the layout that the arrow shows or hides.
     */
    public interface ArrowToggleListener {
        void toggleBottomView(ImageView imageView, LinearLayout linearLayout);
    }
}
