/*
 * RecyclerView adapter that shows past searches as rows, each holding a word and its translation,
 * and reports a tapped row through the listener given at construction. onCreateViewHolder inflates
 * a row and HistoryViewHolder looks up its three views once. onBindViewHolder then fills those
 * views from items by position and capitalises the first letter of each text. items is a public
 * mutable field, and nothing in this adapter notifies the RecyclerView when it changes.
 */
package app.dictionary.detail;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import java.util.Locale;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.language.clipboard.OnClickDispatcher;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
    /**
     * Required; the constructor rejects null before storing it.
     */
    public final OnWordSelectedListener listener;
    /**
     * Drives both getItemCount and onBindViewHolder, and starts empty, so no rows appear until it
     * is filled.
     */
    public ArrayList<WordSearchHistory> items = new ArrayList<>();

    public interface OnWordSelectedListener {
        void onWordSelected(WordSearchHistory history);
    }

    public SearchHistoryAdapter(OnWordSelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HistoryViewHolder holder2 = (HistoryViewHolder) holder;
        WordSearchHistory wordSearchHistory = this.items.get(position);
        TextView textView = holder2.tvWord;
        String word = wordSearchHistory.getWord();
        // Only the first character changes, and only when it is lowercase, using the device's
        // default locale. For example, 'apple' becomes 'Apple', while 'USA' and '42' stay as they
        // are. An empty string stays empty, and a null word reaches setText unchanged.
        if (word != null) {
            if (word.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char charAt = word.charAt(0);
                word = sb.append(
                        Character.isLowerCase(charAt) ? String.valueOf(charAt).toUpperCase(Locale.getDefault()) : String.valueOf(charAt)).append(
                        word.substring(1)).toString();
            }
        }
        textView.setText(word);
        TextView textView2 = holder2.tvWordTranslated;
        String translation = wordSearchHistory.getTranslation();
        // The translation gets the same first-letter rule as the word.
        if (translation != null) {
            if (translation.length() > 0) {
                StringBuilder sb2 = new StringBuilder();
                char charAt2 = translation.charAt(0);
                translation = sb2.append(
                        Character.isLowerCase(charAt2) ? String.valueOf(charAt2).toUpperCase(Locale.getDefault()) : String.valueOf(charAt2)).append(
                        translation.substring(1)).toString();
            }
        }
        textView2.setText(translation);
        // Visibility 0 is View.VISIBLE. It is set on every bind, so a reused holder always shows
        // the translation line.
        holder2.tvWordTranslated.setVisibility(0);
        // The whole row is the click target. Each bind replaces the previous listener with one
        // that holds this adapter and the entry bound at this position.
        holder2.parentLayout.setOnClickListener(new OnClickDispatcher(this, 8, wordSearchHistory));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent still
        // supplies the layout parameters.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_complete_search_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "itemView");
        return new HistoryViewHolder(inflate);
    }

    /**
     * Caches the three row views, which are looked up once per inflated row. Each lookup fails at
     * once if the layout lacks that id.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView tvWord;
        public TextView tvWordTranslated;

        public HistoryViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.parentLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.parentLayout)");
            this.parentLayout = (ConstraintLayout) findViewById;

            View findViewById2 = view.findViewById(R.id.tvWord);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.tvWord)");
            this.tvWord = (TextView) findViewById2;

            View findViewById3 = view.findViewById(R.id.tvWordTranslated);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tvWordTranslated)");
            this.tvWordTranslated = (TextView) findViewById3;
        }
    }
}
