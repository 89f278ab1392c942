/*
 * Shows recent word searches in a RecyclerView that uses one row layout for every position. Once
 * five or more searches exist, one extra trailing row at position historyItems.size() shows
 * viewAllLayout instead of the word content. Binding capitalises the first letter of the word and
 * its translation and attaches click handlers that receive this adapter. It also launches a lookup
 * of the word's favourite state on the IO dispatcher. setRecentList replaces the whole list, and
 * updateFavouriteState rebinds matching rows so that lookup runs again.
 */
package app.recents;

import java.util.List;
import java.util.Locale;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ClickHandler;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import app.base.LanguageViewModel;

import app.conversation.ui.ConversationClickListener;

import app.dictionary.WordViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineName;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;


public final class RecentsAdapter extends RecyclerView.Adapter {
    public final WordViewModel dictionaryDynamicViewModel;
    public final RecentsListener listener;
    public final LanguageViewModel baseViewModel;
    public final CoroutineErrorHandler coroutineExceptionHandler;
    /**
     * setRecentList swaps in a new list rather than changing this one; each position below its
     * size binds the item at that index.
     */
    public ArrayList<WordSearchHistory> historyItems = new ArrayList<>();

    public interface RecentsListener {
        void onFavoriteToggled(String word, int position, ImageView imageView, String translation);

        void onViewAllClicked();

        void onWordClicked(WordSearchHistory wordSearchHistory);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recents_list_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

        return new WordViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        // With fewer than five items there is one row per item and no trailing row; with five or
        // more one row is added, so 7 items give 8 rows and position 7 is the view-all row.
        if (historyItems.size() < 5) {
            return historyItems.size();
        }
        return historyItems.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Every position reports type 0, so all rows share WordViewHolder and the trailing row is
        // told apart only by its position in onBindViewHolder.
        historyItems.size();
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WordViewHolder wordViewHolder = (WordViewHolder) holder;
        // This position has no item behind it and is reached only when getItemCount added the
        // extra row; INVISIBLE keeps mainLayout's space so the row height stays the same.
        if (i == historyItems.size()) {
            wordViewHolder.viewAllLayout.setVisibility(View.VISIBLE);
            wordViewHolder.mainLayout.setVisibility(View.INVISIBLE);
            wordViewHolder.itemView.setOnClickListener(new ClickHandler(wordViewHolder, 4, this));
            return;
        }
        // A recycled holder may last have been the trailing row, so both visibilities are set
        // again before item data is shown.
        wordViewHolder.viewAllLayout.setVisibility(View.GONE);
        wordViewHolder.mainLayout.setVisibility(View.VISIBLE);
        WordSearchHistory wordSearchHistory = historyItems.get(i);
        TextView textView = wordViewHolder.originalText;
        String word = wordSearchHistory.getWord();
        // The first character is upper-cased with the default locale, so "apple" becomes "Apple";
        // an empty string is left as is, and null is passed on to setText.
        if (word != null) {
            if ((word.length() > 0)) {
                StringBuilder sb = new StringBuilder();
                char cCharAt = word.charAt(0);
                word = sb.append(
                        Character.isLowerCase(cCharAt) ? String.valueOf(cCharAt).toUpperCase(Locale.getDefault())
                                : String.valueOf(cCharAt)).append(word.substring(1)).toString();
            }
        } else {
            word = null;
        }
        textView.setText(word);
        TextView textView2 = wordViewHolder.translationText;
        String translation = wordSearchHistory.getTranslation();
        // The translation gets the same first-letter treatment as the word, for example "manzana"
        // becomes "Manzana".
        if (translation != null) {
            if ((translation.length() > 0)) {
                StringBuilder sb2 = new StringBuilder();

                char c = translation.charAt(0);
                translation = sb2.append(
                        Character.isLowerCase(c) ? String.valueOf(c).toUpperCase(Locale.getDefault())
                                : String.valueOf(c)).append(translation.substring(1)).toString();
            }
        } else {
            translation = null;
        }
        textView2.setText(translation);
        wordViewHolder.fromLangText.setText(wordSearchHistory.getFromLang());
        wordViewHolder.toLangText.setText(wordSearchHistory.getToLang());
        textView2.setVisibility(View.VISIBLE);
        // Every bind replaces the row's click listener, so a recycled holder always acts on its
        // current item.
        wordViewHolder.itemView.setOnClickListener(new ConversationClickListener(wordViewHolder, this, wordSearchHistory, 1));

        // Look up the favourite state of the word in the background
        new BindFavStatusCoroutine(this, wordSearchHistory, wordViewHolder).launchIn(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(new CoroutineName("baseViewModel.checkFavWords1 adapter"))));
        // The favourite icon gets its own listener with the same holder and item, separate from
        // the row click.
        wordViewHolder.favIcon.setOnClickListener(new RecentsClickListener(wordViewHolder, this, wordSearchHistory, 0));
    }

    /**
     * The listener and both view models are checked for null at once; each adapter creates its own
     * CoroutineErrorHandler.
     */
    public RecentsAdapter(FragmentActivity appCompatActivity, RecentsListener recentsListener, WordViewModel translatorDynamicViewModel, LanguageViewModel appDynamicViewModel) {
        Intrinsics.checkNotNullParameter(recentsListener, "listener");
        Intrinsics.checkNotNullParameter(translatorDynamicViewModel, "dictionaryDynamicViewModel");
        Intrinsics.checkNotNullParameter(appDynamicViewModel, "baseViewModel");

        listener = recentsListener;
        dictionaryDynamicViewModel = translatorDynamicViewModel;
        baseViewModel = appDynamicViewModel;
        coroutineExceptionHandler = new CoroutineErrorHandler();
    }

    /** Replaces the shown searches with the given list. */
    public final void setRecentList(List<WordSearchHistory> list) {
        // The list is copied, so later changes to the caller's list do not reach the shown rows
        // until the next call; notifyDataSetChanged rebinds every row, including the trailing one.
        historyItems = new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /** Rebinds the rows of this word, which reads its favourite state again. */
    public final void updateFavouriteState(String word) {
        // Matching ignores case and skips null words; a word saved more than once notifies every
        // matching position.
        for (int i = 0; i < historyItems.size(); i++) {
            String item = historyItems.get(i).getWord();
            if (item != null && item.equalsIgnoreCase(word)) {
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Looks up each child view once per holder; checkNotNullExpressionValue throws if the inflated
     * layout lacks any of these ids.
     */
    public final class WordViewHolder extends RecyclerView.ViewHolder {
        public ImageView favIcon;
        public TextView originalText;
        public TextView translationText;
        public TextView fromLangText;
        public TextView toLangText;
        public ConstraintLayout viewAllLayout;
        public ConstraintLayout mainLayout;

        public WordViewHolder(View view) {
            super(view);

            View viewFindViewById = view.findViewById(R.id.imgFav);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "view.findViewById(R.id.imgFav)");
            favIcon = (ImageView) viewFindViewById;

            View viewFindViewById2 = view.findViewById(R.id.tvOriginal);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "view.findViewById(R.id.tvOriginal)");
            originalText = (TextView) viewFindViewById2;

            View viewFindViewById3 = view.findViewById(R.id.tvTranslation);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "view.findViewById(R.id.tvTranslation)");
            translationText = (TextView) viewFindViewById3;

            View viewFindViewById4 = view.findViewById(R.id.tvFromLang);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "view.findViewById(R.id.tvFromLang)");
            fromLangText = (TextView) viewFindViewById4;

            View viewFindViewById5 = view.findViewById(R.id.tvToLang);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "view.findViewById(R.id.tvToLang)");
            toLangText = (TextView) viewFindViewById5;

            View viewFindViewById6 = view.findViewById(R.id.viewAllLayout);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "view.findViewById(R.id.viewAllLayout)");
            viewAllLayout = (ConstraintLayout) viewFindViewById6;

            View viewFindViewById7 = view.findViewById(R.id.mainLayout);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "view.findViewById(R.id.mainLayout)");
            mainLayout = (ConstraintLayout) viewFindViewById7;
        }
    }
}
