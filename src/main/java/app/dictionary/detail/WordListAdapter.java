/*
 * RecyclerView adapter that shows each AllWordContent's word in the auto-complete search item
 * layout and forwards taps through a ClickHandler built for each bound row. The list lives in the
 * words field, which starts empty, and getItemCount reads its size directly.
 */
package app.dictionary.detail;
import kotlin.collections.CollectionsKt;
import android.view.ViewGroup;
import kotlin.text.StringsKt;
import android.view.LayoutInflater;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;

import java.util.List;
import java.util.Locale;

import app.camera.ClickHandler;

public final class WordListAdapter extends RecyclerView.Adapter {
    public final WordClickListener listener;
    /**
     * Replaced as a whole rather than edited; while it is still the initial empty list, the
     * RecyclerView shows no rows.
     */
    public List<AllWordContent> words;

    public interface WordClickListener {
        void onWordClick(AllWordContent allWordContent);
    }

    public final class WordViewHolder extends RecyclerView.ViewHolder {
        public TextView tvWord;

        public WordViewHolder(View view) {
            super(view);
            // The word view is looked up once per holder, so each bind reuses it instead of
            // searching the view tree again.
            View findViewById = view.findViewById(R.id.tvWord);
            this.tvWord = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tvWordTranslated);
            TextView textView = (TextView) findViewById2;
        }
    }

    public WordListAdapter(WordClickListener wordClickListener) {
        super();
        this.listener = wordClickListener;
        this.words = CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.words.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        WordViewHolder holder = (WordViewHolder) viewHolder;
        AllWordContent allWordContent = this.words.get(i);
        TextView textView = holder.tvWord;
        String word_value = allWordContent.getWord_value();
        String str;
        // A null word shows as empty text. Otherwise the value is lowercased in the default locale
        // and every hyphen is removed, e.g. "Well-Known" becomes "wellknown". The default locale
        // matters: under a Turkish locale "I" lowercases to a dotless i.
        if (word_value != null) {
            Locale locale = Locale.getDefault();
            String lowerCase = word_value.toLowerCase(locale);
            str = StringsKt.replace(lowerCase, "-", "", false);
        } else {
            str = null;
        }
        textView.setText(str);
        // A new listener is set on every bind, so a recycled row always carries the item it
        // currently shows rather than the one it held before.
        holder.tvWord.setOnClickListener(new ClickHandler(this, 5, allWordContent));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.auto_complete_search_item, parent, false);
        return new WordViewHolder(inflate);
    }
}
