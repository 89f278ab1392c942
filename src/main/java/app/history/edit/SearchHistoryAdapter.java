/*
 * RecyclerView adapter that shows a list of WordSearchHistory entries as rows of word and
 * translation. The owner replaces the whole list with updateHistoryList, which repaints every row.
 * onCreateViewHolder inflates a row and looks its views up once, and onBindViewHolder formats both
 * texts and attaches a click handler that carries the adapter and that row's entry.
 */
package app.history.edit;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import java.util.Locale;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.handlers.ActionClickListener;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchHistoryAdapter extends RecyclerView.Adapter {
  public final OnHistoryItemClickListener listener;
  /**
   * Raw list of WordSearchHistory entries; updateHistoryList replaces it, and onBindViewHolder
   * casts each element back.
   */
  public ArrayList items = new ArrayList();

  public SearchHistoryAdapter(OnHistoryItemClickListener onHistoryItemClickListener) {
    Intrinsics.checkNotNullParameter(onHistoryItemClickListener, "listener");
    this.listener = onHistoryItemClickListener;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        WordSearchHistory wordSearchHistory = (WordSearchHistory) this.items.get(i);
        // Upper-cases the first letter, then trims the result
        String word = wordSearchHistory.getWord();
        String wordText;
        if (word != null) {
            if (word.length() > 0) {
                char first = word.charAt(0);
                // Only the first character changes, so "apple " becomes "Apple " and then "Apple"
                // after trimming, while " apple" keeps its leading space here, is trimmed to
                // "apple" and stays lower case.
                word = new StringBuilder().append(
                        Character.isLowerCase(first) ? String.valueOf(first).toUpperCase(Locale.getDefault())
                        : String.valueOf(first)).append(word.substring(1)).toString();
            }
            if (word != null) {
                wordText = StringsKt.trim(word).toString();
            } else {
                wordText = null;
            }
        } else {
            wordText = null;
        }
        // String.valueOf turns a null word into the literal text "null" rather than an empty
        // field.
        holder.wordText.setText(String.valueOf(wordText));
        String translation = wordSearchHistory.getTranslation();
        String translationText = null;
        if (translation != null) {
            if (translation.length() > 0) {
                char first = translation.charAt(0);
                translation = new StringBuilder().append(
                        Character.isLowerCase(first) ? String.valueOf(first).toUpperCase(Locale.getDefault())
                        : String.valueOf(first)).append(translation.substring(1)).toString();
            }
            if (translation != null) {
                translationText = StringsKt.trim(translation).toString();
            }
        }
        // As with the word, a missing translation is shown as the text "null".
        holder.translationText.setText(String.valueOf(translationText));
        // A new handler is made on every bind, holding the adapter and the entry bound now, so a
        // recycled row clicks through to its current entry.
        holder.itemContainer.setOnClickListener(new ActionClickListener(this, 8, wordSearchHistory));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
    // The row is inflated without attaching it to the parent, because RecyclerView attaches rows
    // itself.
    View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fav_detail_list_item_layout, recyclerView, false);
    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
    return new HistoryViewHolder(itemView);
  }

  /** Shows the given entries instead of the current ones. */
  public final void updateHistoryList(java.util.List<WordSearchHistory> historyList) {
    // Copies the given list, so later changes to the caller's list don't reach the adapter until
    // this is called again; notifyDataSetChanged then rebinds every visible row.
    this.items = new ArrayList(historyList);
    notifyDataSetChanged();
  }

  /**
   * Looks each view up once per inflated row; a layout missing any of the three ids makes the
   * constructor throw.
   */
  public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public TextView wordText;
    public TextView translationText;
    public ConstraintLayout itemContainer;

    public HistoryViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.favItemText);
      Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.favItemText)");
      this.wordText = (TextView) findViewById;
      View findViewById2 = view.findViewById(R.id.favItemTextTranslation);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.favItemTextTranslation)");
      this.translationText = (TextView) findViewById2;
      View findViewById3 = view.findViewById(R.id.parentView);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.parentView)");
      this.itemContainer = (ConstraintLayout) findViewById3;
    }
  }

  /**
   * Callback the owner passes in; the adapter constructor rejects null.
   */
  public interface OnHistoryItemClickListener {
    void onItemClick(WordSearchHistory wordSearchHistory, View view);
  }
}
