/*
 * Shows FavWord records as rows built from the edit list-item layout. Each row has a check box set
 * from the record's favChk flag, plus the word and translation with their first character
 * upper-cased. updateData swaps in a copy of the new list and redraws every row. getItemCount and
 * onBindViewHolder both read that same field, so row positions match its current contents. A tap
 * on a row's parent layout goes to a ConversationClickListener built from the holder, that row's
 * FavWord, this adapter and the number 5.
 */
package app.favorite.edit;

import android.view.LayoutInflater;

import java.util.Locale;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.conversation.ui.ConversationClickListener;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FavWordAdapter extends RecyclerView.Adapter {
    /**
     * Required at construction: checkNotNullParameter throws on null, before any field is
     * assigned.
     */
    public final OnFavWordClickListener listener;
    /**
     * Starts as an empty list, so the adapter reports zero rows until updateData supplies data.
     */
    public ArrayList<FavWord> words;

    /** Shows the given words instead of the current ones. */
    public final void updateData(java.util.List<FavWord> list) {
        // Copies the incoming list, so later changes to the caller's list do not reach the rows
        // until updateData is called again.
        this.words = new ArrayList<>(list);
        // Every row is rebound because no per-item change is computed.
        notifyDataSetChanged();
    }

    public interface OnFavWordClickListener {
        void onFavWordClick(FavWord favWord);
    }

    public FavWordAdapter(OnFavWordClickListener onFavWordClickListener) {
        Intrinsics.checkNotNullParameter(onFavWordClickListener, "listener");
        this.listener = onFavWordClickListener;
        this.words = new ArrayList<>();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fav_detail_edit_list_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new FavWordViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        String str = null;
        // Every holder comes from onCreateViewHolder, so the cast matches.
        FavWordViewHolder favWordViewHolder = (FavWordViewHolder) holder;
        FavWord favWord = this.words.get(i);
        favWordViewHolder.setIsRecyclable(false);
        MaterialCheckBox checkBox = favWordViewHolder.checkBox;
        Boolean favChk = favWord.getFavChk();
        // A null favChk throws NullPointerException here, before any text in the row is set.
        Intrinsics.checkNotNull(favChk);
        checkBox.setChecked(favChk.booleanValue());
        TextView wordView = favWordViewHolder.wordText;
        String word = favWord.getWord();
        // A null word leaves the text view empty. An empty word skips capitalisation and is shown
        // as it is.
        if (word != null) {
            if (word.length() > 0) {
                // Capitalize the first character.
                StringBuilder sb = new StringBuilder();
                // Only a lower-case first character changes, using the default locale's rules:
                // "apple" becomes "Apple", while "Apple" and "3 apples" stay the same.
                char charAt = word.charAt(0);
                word = sb.append(
                        Character.isLowerCase(charAt) ? String.valueOf(charAt).toUpperCase(Locale.getDefault()) : String.valueOf(charAt)).append(
                        word.substring(1)).toString();
            }
        } else {
            word = null;
        }
        wordView.setText(word);
        TextView translationView = favWordViewHolder.translationText;
        String translation = favWord.getTranslation();
        // Same capitalisation as for the word. A null translation keeps str at its initial null,
        // and an empty one is passed through unchanged.
        if (translation != null) {
            if (translation.length() > 0) {
                StringBuilder sb2 = new StringBuilder();
                char charAt2 = translation.charAt(0);
                str = sb2.append(
                        Character.isLowerCase(charAt2) ? String.valueOf(charAt2).toUpperCase(Locale.getDefault()) : String.valueOf(charAt2)).append(
                        translation.substring(1)).toString();
            } else {
                str = translation;
            }
        }
        translationView.setText(str);
        // A new listener is attached on every bind, so a tap always carries the FavWord bound most
        // recently to this row.
        favWordViewHolder.parentLayout.setOnClickListener(new ConversationClickListener(favWordViewHolder, favWord, this, 5));
    }

    @Override
    public final int getItemCount() {
        // Reads the current list, so the count follows the latest updateData.
        return this.words.size();
    }

    /**
     * Holds the four child views of one row, each looked up once when the row is inflated.
     */
    public final class FavWordViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout parentLayout;
        public TextView wordText;
        public TextView translationText;
        public MaterialCheckBox checkBox;

        public FavWordViewHolder(View view) {
            super(view);
            // Each lookup is checked for null, so a layout missing any of these ids fails here
            // with the quoted message.
            View findViewById = view.findViewById(R.id.parentEditLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.parentEditLayout)");
            this.parentLayout = (ConstraintLayout) findViewById;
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
}
