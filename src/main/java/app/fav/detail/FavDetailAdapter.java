/*
 * RecyclerView adapter that shows favourite words from the public words list, one row per FavWord
 * with its word and its translation. onCreateViewHolder inflates a row and wraps it in
 * FavWordViewHolder, which looks up the three views once. onBindViewHolder then fills those views
 * for a position, upper-casing the first letter of each text, and sets a fresh click handler on
 * the row. The row count is always the size of words, so whatever code fills or replaces that list
 * decides what is shown.
 */
package app.fav.detail;
import android.view.LayoutInflater;
import java.util.Locale;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.language.clipboard.OnClickDispatcher;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;

import java.util.ArrayList;


public final class FavDetailAdapter extends RecyclerView.Adapter {
    public final OnWordClickListener listener;
    /**
     * Starts empty, so the list shows no rows until a caller fills it; positions given to
     * onBindViewHolder index straight into it.
     */
    public ArrayList<FavWord> words;

    public FavDetailAdapter(OnWordClickListener listener) {
        this.listener = listener;
        this.words = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fav_detail_list_item_layout, parent, false);
        return new FavWordViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FavWordViewHolder holder = (FavWordViewHolder) viewHolder;
        FavWord item = (FavWord) this.words.get(position);
        TextView wordText = holder.wordText;
        String word = item.getWord();
        String translationText = null;
        // Word and translation are shown with their first letter upper-cased.
        if (word != null) {
            // Only a lower-case first character is changed, using the default locale: "apple"
            // becomes "Apple", while "Apple" or "3 apples" stay as they are; an empty string is
            // left untouched.
            if (word.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char first = word.charAt(0);
                word = builder.append(
                        Character.isLowerCase(first) ? String.valueOf(first).toUpperCase(Locale.getDefault())
                        : String.valueOf(first)).append(word.substring(1)).toString();
            }
        } else {
            word = null;
        }
        wordText.setText(word);
        TextView translationView = holder.translationText;
        String translation = item.getTranslation();
        // A null translation leaves translationText at its initial null, and an empty one is
        // passed on unchanged.
        if (translation != null) {
            if (translation.length() > 0) {
                StringBuilder builder = new StringBuilder();
                char first = translation.charAt(0);
                translationText = builder.append(
                        Character.isLowerCase(first) ? String.valueOf(first).toUpperCase(Locale.getDefault())
                        : String.valueOf(first)).append(translation.substring(1)).toString();
            } else {
                translationText = translation;
            }
        }
        translationView.setText(translationText);
        // The click handler is replaced on every bind, so a recycled row is tied to the item it
        // currently shows rather than the one it was first bound to.
        holder.parentView.setOnClickListener(new OnClickDispatcher(this, 12, item));
    }

    @Override
    public final int getItemCount() {
        return this.words.size();
    }

    public interface OnWordClickListener {
        void onWordClick(FavWord item, View view);
    }

    public final class FavWordViewHolder extends RecyclerView.ViewHolder {
        public TextView wordText;
        public TextView translationText;
        public ConstraintLayout parentView;

        public FavWordViewHolder(View itemView) {
            super(itemView);
            View found = itemView.findViewById(R.id.favItemText);
            this.wordText = (TextView) found;
            found = itemView.findViewById(R.id.favItemTextTranslation);
            this.translationText = (TextView) found;
            found = itemView.findViewById(R.id.parentView);
            this.parentView = (ConstraintLayout) found;
        }
    }
}
