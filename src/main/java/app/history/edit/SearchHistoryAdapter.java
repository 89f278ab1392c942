package app.history.edit;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.handlers.ActionClickListener;
import app.text.StringConcat;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;

import lg.Intrinsics;

import sg.StringsKt;

/**
 * Read-only history list; tapping a row hands its entry to an ActionClickListener.
 */
public final class SearchHistoryAdapter extends RecyclerView.Adapter {
  public final OnHistoryItemClickListener listener;
  public ArrayList items = new ArrayList();

  public SearchHistoryAdapter(OnHistoryItemClickListener onHistoryItemClickListener) {
    Intrinsics.f("listener", onHistoryItemClickListener);
    this.listener = onHistoryItemClickListener;
  }

  @Override
  public final int b() {
    return this.items.size();
  }

  @Override
  public final void g(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        WordSearchHistory wordSearchHistory = (WordSearchHistory) this.items.get(i);
        // Upper-cases the first letter, then trims the result
        String word = wordSearchHistory.getWord();
        String wordText;
        if (word != null) {
            if (word.length() > 0) {
                char first = word.charAt(0);
                word = StringConcat.appendSubstring(new StringBuilder(),
                        Character.isLowerCase(first) ? android.support.v4.media.a_2.h("getDefault()", first)
                        : String.valueOf(first), word, 1, "this as java.lang.String).substring(startIndex)");
            }
            if (word != null) {
                wordText = StringsKt.i0(word).toString();
            } else {
                wordText = null;
            }
        } else {
            wordText = null;
        }
        // String.valueOf turns a null word into the text "null" rather than an empty view.
        holder.wordText.setText(String.valueOf(wordText));
        String translation = wordSearchHistory.getTranslation();
        String translationText = null;
        if (translation != null) {
            if (translation.length() > 0) {
                char first = translation.charAt(0);
                translation = StringConcat.appendSubstring(new StringBuilder(),
                        Character.isLowerCase(first) ? android.support.v4.media.a_2.h("getDefault()", first)
                        : String.valueOf(first), translation, 1, "this as java.lang.String).substring(startIndex)");
            }
            if (translation != null) {
                translationText = StringsKt.i0(translation).toString();
            }
        }
        // A null translation is shown as "null" in the same way.
        holder.translationText.setText(String.valueOf(translationText));
        holder.itemContainer.setOnClickListener(new ActionClickListener(this, 8, wordSearchHistory));
  }

  /**
   * The view type is ignored; every row uses the same layout and holder.
   */
  @Override
  public final RecyclerView.ViewHolder h(RecyclerView recyclerView, int i) {
    View itemView = android.support.v4.media.a_2.g("parent", recyclerView, R.layout.fav_detail_list_item_layout, recyclerView, false);
    Intrinsics.e("itemView", itemView);
    return new HistoryViewHolder(itemView);
  }

  public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView wordText;
    public TextView translationText;
    public ConstraintLayout itemContainer;

    public HistoryViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.favItemText);
      Intrinsics.e("view.findViewById(R.id.favItemText)", findViewById);
      this.wordText = (TextView) findViewById;
      View findViewById2 = view.findViewById(R.id.favItemTextTranslation);
      Intrinsics.e("view.findViewById(R.id.favItemTextTranslation)", findViewById2);
      this.translationText = (TextView) findViewById2;
      View findViewById3 = view.findViewById(R.id.parentView);
      Intrinsics.e("view.findViewById(R.id.parentView)", findViewById3);
      this.itemContainer = (ConstraintLayout) findViewById3;
    }
  }

  public interface OnHistoryItemClickListener {
    void onItemClick(WordSearchHistory wordSearchHistory, View view);
  }
}
