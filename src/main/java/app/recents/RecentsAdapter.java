package app.recents;

import textutil.StringBuilderKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.r_2;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ClickHandler;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;

import app.base.LanguageViewModel;

import app.conversation.ui.ConversationClickListener;

import app.dictionary.WordViewModel;

import java.util.ArrayList;

import checks.NullChecks;

import helpers.CoroutineUtils;

import coroutines.NamedContext;
import coroutines.DispatcherPool;

import app.codec.CoroutineScopes;

/**
 * Shows recent word searches. With five or more items it adds one extra row at the end that acts
 * as a "view all" entry.
 */
public final class RecentsAdapter extends RecyclerView.Adapter {
    public final WordViewModel dictionaryDynamicViewModel;
    public final RecentsListener listener;
    public final LanguageViewModel baseViewModel;
    public final CoroutineErrorHandler coroutineExceptionHandler;
    public ArrayList<WordSearchHistory> historyItems = new ArrayList<>();

    public interface RecentsListener {
        void onFavoriteToggled(String word, int position, ImageView imageView, String translation);

        void onViewAllClicked();

        void onWordClicked(WordSearchHistory wordSearchHistory);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View itemView = android.support.v4.media.a_2.g("parent", parent, R.layout.recents_list_item, parent, false);
        NullChecks.checkExpression("itemView", itemView);

        return new WordViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        // Below five items no "view all" row is added. For example, 3 items give a count of 3, and
        // 7 items give 8.
        if (historyItems.size() < 5) {
            return historyItems.size();
        }
        return historyItems.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        historyItems.size();
        // Every row uses the same layout. The view-all row differs only by which inner layout is
        // visible.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        WordViewHolder wordViewHolder = (WordViewHolder) holder;
        // The position equal to the list size can only be reached when the extra row was counted,
        // that is with five or more items.
        if (i == historyItems.size()) {
            wordViewHolder.viewAllLayout.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the main layout's space, so the view-all row stays the same height
            // as a word row.
            wordViewHolder.mainLayout.setVisibility(View.INVISIBLE);
            wordViewHolder.itemView.setOnClickListener(new ClickHandler(wordViewHolder, 4, this));
            return;
        }
        // Recycled holders may come from a view-all row, so both layouts are reset here.
        wordViewHolder.viewAllLayout.setVisibility(View.GONE);
        wordViewHolder.mainLayout.setVisibility(View.VISIBLE);
        WordSearchHistory wordSearchHistory = historyItems.get(i);
        TextView textView = wordViewHolder.originalText;
        String word = wordSearchHistory.getWord();
        if (word != null) {
            // Uppercases only the first character of a non-empty word. Null stays null, and an
            // empty string is left as it is.
            if ((word.length() > 0)) {
                StringBuilder sb = new StringBuilder();
                char cCharAt = word.charAt(0);
                word = StringBuilderKt.appendSubstring(sb,
                        Character.isLowerCase(cCharAt) ? android.support.v4.media.a_2.h("getDefault()", cCharAt)
                                : String.valueOf(cCharAt), word, 1, "this as java.lang.String).substring(startIndex)");
            }
        } else {
            word = null;
        }
        textView.setText(word);
        TextView textView2 = wordViewHolder.translationText;
        String translation = wordSearchHistory.getTranslation();
        if (translation != null) {
            if ((translation.length() > 0)) {
                StringBuilder sb2 = new StringBuilder();

                char c = translation.charAt(0);
                translation = StringBuilderKt.appendSubstring(sb2,
                        Character.isLowerCase(c) ? android.support.v4.media.a_2.h("getDefault()", c)
                                : String.valueOf(c), translation, 1, "this as java.lang.String).substring(startIndex)");
            }
        } else {
            translation = null;
        }
        textView2.setText(translation);
        wordViewHolder.fromLangText.setText(wordSearchHistory.getFromLang());
        wordViewHolder.toLangText.setText(wordSearchHistory.getToLang());
        textView2.setVisibility(View.VISIBLE);
        wordViewHolder.itemView.setOnClickListener(new ConversationClickListener(wordViewHolder, this, wordSearchHistory, 1));

        // Look up the favourite state of the word in the background
        CoroutineUtils.launch(CoroutineScopes.create(DispatcherPool.IO.plus(new NamedContext("baseViewModel.checkFavWords1 adapter"))), null,
                new BindFavStatusCoroutine(this, wordSearchHistory, wordViewHolder, null), 3);
        wordViewHolder.favIcon.setOnClickListener(new RecentsClickListener(wordViewHolder, this, wordSearchHistory, 0));
    }

    public RecentsAdapter(r_2 appCompatActivity, RecentsListener recentsListener, WordViewModel translatorDynamicViewModel, LanguageViewModel appDynamicViewModel) {
        NullChecks.checkParameter("listener", recentsListener);
        NullChecks.checkParameter("dictionaryDynamicViewModel", translatorDynamicViewModel);
        NullChecks.checkParameter("baseViewModel", appDynamicViewModel);

        listener = recentsListener;
        dictionaryDynamicViewModel = translatorDynamicViewModel;
        baseViewModel = appDynamicViewModel;
        coroutineExceptionHandler = new CoroutineErrorHandler();
    }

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
            NullChecks.checkExpression("view.findViewById(R.id.imgFav)", viewFindViewById);
            favIcon = (ImageView) viewFindViewById;

            View viewFindViewById2 = view.findViewById(R.id.tvOriginal);
            NullChecks.checkExpression("view.findViewById(R.id.tvOriginal)", viewFindViewById2);
            originalText = (TextView) viewFindViewById2;

            View viewFindViewById3 = view.findViewById(R.id.tvTranslation);
            NullChecks.checkExpression("view.findViewById(R.id.tvTranslation)", viewFindViewById3);
            translationText = (TextView) viewFindViewById3;

            View viewFindViewById4 = view.findViewById(R.id.tvFromLang);
            NullChecks.checkExpression("view.findViewById(R.id.tvFromLang)", viewFindViewById4);
            fromLangText = (TextView) viewFindViewById4;

            View viewFindViewById5 = view.findViewById(R.id.tvToLang);
            NullChecks.checkExpression("view.findViewById(R.id.tvToLang)", viewFindViewById5);
            toLangText = (TextView) viewFindViewById5;

            View viewFindViewById6 = view.findViewById(R.id.viewAllLayout);
            NullChecks.checkExpression("view.findViewById(R.id.viewAllLayout)", viewFindViewById6);
            viewAllLayout = (ConstraintLayout) viewFindViewById6;

            View viewFindViewById7 = view.findViewById(R.id.mainLayout);
            NullChecks.checkExpression("view.findViewById(R.id.mainLayout)", viewFindViewById7);
            mainLayout = (ConstraintLayout) viewFindViewById7;
        }
    }
}
