/*
 * Binds a list of word items into word_list_item rows, with "word - meaning" in the first text and
 * the example in the second. ViewHolder looks up the four views once per inflated row, and
 * onBindViewHolder only fills them and sets the row's click listener.
 */
package detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;

import app.pronunciation.WordItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The quick-learning detail word rows (word_list_item): the word and its meaning, the example in
 * the collapsible bottom section; a tap on a row hands its arrow and that section to the listener.
 */
public final class QuickLearningAdapter extends RecyclerView.Adapter<QuickLearningAdapter.ViewHolder> {
    public interface Listener {
        void onItemClick(ImageView imageView, LinearLayout linearLayout);
    }

    public final Listener listener;
    // Replaced by the detail screen's observer (ObserverDispatcher 8) with each emitted list.
    public List items = new ArrayList();

    public QuickLearningAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.word_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast requires every entry of items to be a WordItem; any other type throws
        // ClassCastException here.
        WordItem item = (WordItem) items.get(position);
        holder.tvWord.setText(item.word + " - " + item.meaning);
        holder.tvWordTranslated.setText(item.example);
        // The lambda passes this holder's own arrow and bottom layout, so the listener acts on the
        // row that was tapped; neither the position nor the item is passed.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.arrowImage, holder.bottomLayout));
    }

    @Override
    public int getItemCount() {
        // Counts whatever list items holds at that moment, so a replaced list shows only after the
        // adapter is told to refresh.
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView arrowImage;
        public final LinearLayout bottomLayout;
        public final TextView tvWord;
        public final TextView tvWordTranslated;

        public ViewHolder(View view) {
            super(view);
            arrowImage = view.findViewById(R.id.arrowImage);
            bottomLayout = view.findViewById(R.id.bottomLayout);
            tvWord = view.findViewById(R.id.tvWord);
            tvWordTranslated = view.findViewById(R.id.tvWordTranslated);
        }
    }
}
