/*
 * RecyclerView adapter for picking WordSearchHistory entries: each row shows the word, its
 * translation and a checkbox that mirrors the entry's itemChk flag. Binding copies the flag into
 * the checkbox and gives the row layout a click handler that holds the holder, the entry and the
 * adapter. clearFlags resets every entry's flag and rebinds. The items list is public, and no
 * method here replaces it, so the owner fills it directly.
 */
package app.history.edit;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import java.util.Locale;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.recents.RecentsClickListener;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class SearchHistoryEditAdapter extends RecyclerView.Adapter {
  public final OnHistoryItemCheckListener listener;
  /**
   * Raw list of WordSearchHistory entries; each must have a non-null itemChk, because binding
   * requires it.
   */
  public ArrayList items = new ArrayList();

  public SearchHistoryEditAdapter(OnHistoryItemCheckListener onHistoryItemCheckListener) {
    Intrinsics.checkNotNullParameter(onHistoryItemCheckListener, "listener");
    this.listener = onHistoryItemCheckListener;
  }

  @Override
  public final int getItemCount() {
    return this.items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryEditViewHolder holder = (HistoryEditViewHolder) viewHolder;
        WordSearchHistory wordSearchHistory = (WordSearchHistory) this.items.get(i);
        // Keeps RecyclerView from recycling this holder, so a checkbox state set on one row is not
        // carried over to another entry.
        holder.setIsRecyclable(false);
        Boolean itemChk = wordSearchHistory.getItemChk();
        // Throws if the entry's flag was never set; a false flag is fine.
        Intrinsics.checkNotNull(itemChk);
        holder.checkBox.setChecked(itemChk.booleanValue());
        // Upper-cases the first letter, then trims the result
        String word = wordSearchHistory.getWord();
        String wordText;
        if (word != null) {
            if (word.length() > 0) {
                char first = word.charAt(0);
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
        // Unlike the view-only history adapter, a null word is passed on as null, which TextView
        // shows as empty.
        holder.wordText.setText(wordText);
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
        holder.translationText.setText(translationText);
        // A new handler on each bind replaces the old one, so a click acts on the entry and holder
        // bound here.
        holder.editLayout.setOnClickListener(new RecentsClickListener(holder, wordSearchHistory, this));
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
    // Inflates the edit variant of the row layout, which also holds the checkbox that the holder
    // looks up.
    View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fav_detail_edit_list_item_layout, recyclerView, false);
    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
    return new HistoryEditViewHolder(itemView);
  }

  /**
   * Finds the four row views once; any missing id makes the constructor throw.
   */
  public final class HistoryEditViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout editLayout;
    public TextView wordText;
    public TextView translationText;
    public MaterialCheckBox checkBox;

    public HistoryEditViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.parentEditLayout);
      Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.parentEditLayout)");
      this.editLayout = (ConstraintLayout) findViewById;
      View findViewById2 = view.findViewById(R.id.favItemText);
      Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.favItemText)");
      this.wordText = (TextView) findViewById2;
      View findViewById3 = view.findViewById(R.id.favItemTextTranslation);
      Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.favItemTextTranslation)");
      this.translationText = (TextView) findViewById3;
      View findViewById4 = view.findViewById(R.id.chkBoxItem);
      Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.chkBoxItem)");
      this.checkBox = (MaterialCheckBox) findViewById4;
    }
  }

  /** Unticks every row, after the ticked rows were deleted. */
  public final void clearFlags() {
    // Changes the entry objects themselves, so anything else holding the same entries also sees
    // the flag cleared; an empty list only triggers the refresh.
    for (Object item : this.items) {
      ((WordSearchHistory) item).setItemChk(false);
    }
    notifyDataSetChanged();
  }

  /**
   * Owner callback for a row's checked state; the adapter constructor rejects null.
   */
  public interface OnHistoryItemCheckListener {
    void onItemChecked(WordSearchHistory wordSearchHistory);
  }
}
