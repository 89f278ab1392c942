package app.history.edit;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.recents.RecentsClickListener;
import app.text.StringConcat;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

import lg.Intrinsics;

import sg.StringsKt;

/**
 * History list in edit mode, where each row carries a checkbox bound to the entry's itemChk flag.
 */
public final class SearchHistoryEditAdapter extends RecyclerView.Adapter {
  public final OnHistoryItemCheckListener listener;
  public ArrayList items = new ArrayList();

  public SearchHistoryEditAdapter(OnHistoryItemCheckListener onHistoryItemCheckListener) {
    Intrinsics.f("listener", onHistoryItemCheckListener);
    this.listener = onHistoryItemCheckListener;
  }

  @Override
  public final int b() {
    return this.items.size();
  }

  @Override
  public final void g(RecyclerView.ViewHolder viewHolder, int i) {
        HistoryEditViewHolder holder = (HistoryEditViewHolder) viewHolder;
        WordSearchHistory wordSearchHistory = (WordSearchHistory) this.items.get(i);
        // Resets the holder's recyclable flag through n(false) on every bind.
        holder.n(false);
        Boolean itemChk = wordSearchHistory.getItemChk();
        // itemChk must be non-null; a null flag fails here before the row is drawn.
        Intrinsics.c(itemChk);
        holder.checkBox.setChecked(itemChk.booleanValue());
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
        // Unlike the read-only adapter, null text is passed straight through, so the view shows
        // nothing instead of "null".
        holder.wordText.setText(wordText);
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
        holder.translationText.setText(translationText);
        // The click listener gets the holder, the entry and this adapter, so a tap can toggle the
        // row and notify the listener.
        holder.editLayout.setOnClickListener(new RecentsClickListener(holder, wordSearchHistory, this));
  }

  @Override
  public final RecyclerView.ViewHolder h(RecyclerView recyclerView, int i) {
    View itemView = android.support.v4.media.a_2.g("parent", recyclerView, R.layout.fav_detail_edit_list_item_layout, recyclerView, false);
    Intrinsics.e("itemView", itemView);
    return new HistoryEditViewHolder(itemView);
  }

  public final class HistoryEditViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout editLayout;
    public TextView wordText;
    public TextView translationText;
    public MaterialCheckBox checkBox;

    public HistoryEditViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.parentEditLayout);
      Intrinsics.e("view.findViewById(R.id.parentEditLayout)", findViewById);
      this.editLayout = (ConstraintLayout) findViewById;
      View findViewById2 = view.findViewById(R.id.favItemText);
      Intrinsics.e("view.findViewById(R.id.favItemText)", findViewById2);
      this.wordText = (TextView) findViewById2;
      View findViewById3 = view.findViewById(R.id.favItemTextTranslation);
      Intrinsics.e("view.findViewById(R.id.favItemTextTranslation)", findViewById3);
      this.translationText = (TextView) findViewById3;
      View findViewById4 = view.findViewById(R.id.chkBoxItem);
      Intrinsics.e("view.findViewById(R.id.chkBoxItem)", findViewById4);
      this.checkBox = (MaterialCheckBox) findViewById4;
    }
  }

  public interface OnHistoryItemCheckListener {
    void onItemChecked(WordSearchHistory wordSearchHistory);
  }
}
