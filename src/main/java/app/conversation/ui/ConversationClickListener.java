package app.conversation.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.n1_2;

import app.codec.CoroutineScopes;
import app.dictionary.adapter.DelayedViewRunnable;
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.adapter.TranslationBindCoroutine;
import app.fav.coroutine.FolderPopupAdapter;
import app.favorite.edit.FavDetailEditFragment;
import app.favorite.edit.FavWordAdapter;
import app.favorite.edit.SaveFavFolderCoroutine;
import app.language.tasks.LanguageListAdapter;
import app.recents.RecentsAdapter;
import sg.Regex;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import lg.Intrinsics;

import u9.CoroutineUtils;

import ug.CoroutineName;
import ug.Dispatchers;

/**
 * One click listener shared by several adapters and screens; type picks the branch and fixes how
 * holder, item and owner are cast, so the constructor arguments must match that branch's order.
 */
public final class ConversationClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object item;
    public final Object owner;
    public final int type;

    public ConversationClickListener(Object holder, Object item, Object owner, int type) {
        this.type = type;
        this.holder = holder;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        Object owner = this.owner;
        Object holder = this.holder;
        boolean hasText = false;
        // Any type outside 0 to 5 falls to the folder-creation branch in default, so a new type
        // number must get its own case.
        switch (this.type) {
            case 0:
                ConversationAdapter.ConversationHolder conversationHolder = (ConversationAdapter.ConversationHolder) holder;
                ConversationModel conversationModel = (ConversationModel) item;
                ConversationAdapter conversationAdapter = (ConversationAdapter) owner;
                Intrinsics.f("$holder", conversationHolder);
                Intrinsics.f("$conversationItem", conversationModel);
                Intrinsics.f("this$0", conversationAdapter);
                MaterialCheckBox materialCheckBox = conversationHolder.chkBoxItem;
                // The checkbox is toggled first and then read back, so the model always stores the
                // state the user sees.
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                conversationModel.setDeleteCheck(conversationHolder.chkBoxItem.isChecked());
                conversationAdapter.listener.onSelectionChanged(conversationModel);
                return;
            case 1:
                RecentsAdapter.WordViewHolder wordViewHolder = (RecentsAdapter.WordViewHolder) holder;
                RecentsAdapter recentsAdapter = (RecentsAdapter) item;
                WordSearchHistory wordSearchHistory = (WordSearchHistory) owner;
                Intrinsics.f("$holder", wordViewHolder);
                Intrinsics.f("this$0", recentsAdapter);
                Intrinsics.f("$wordSearchItem", wordSearchHistory);
                // The row is disabled before the callback to swallow repeated taps; the delayed
                // runnable is expected to re-enable it after 500 ms.
                wordViewHolder.itemView.setEnabled(false);
                recentsAdapter.listener.onWordSearchClick(wordSearchHistory);
                try {
                    // Looper.myLooper() is null off a looper thread; the check then throws, and
                    // the catch re-enables the row so it never stays disabled.
                    Looper looper = Looper.myLooper();
                    Intrinsics.c(looper);
                    Handler handler = new Handler(looper);
                    Runnable runnable = new n1_2(13, wordViewHolder);
                    handler.postDelayed(runnable, 500);
                    return;
                } catch (Exception e) {
                    wordViewHolder.itemView.setEnabled(true);
                    return;
                }
            case 2:
                Regex escapedPattern = (Regex) holder;
                TextView textView = (TextView) item;
                DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = (DictionaryDetailRecyclerViewAdapter) owner;
                int defaultType = DictionaryDetailRecyclerViewAdapter.AntonymsViewHolder.defaultType;
                Intrinsics.f("$re", escapedPattern);
                Intrinsics.f("this$0", dictionaryDetailRecyclerViewAdapter);
                String text = textView.getText().toString();
                Intrinsics.f("input", text);
                // Every match of the given pattern is stripped from the shown text before it is
                // passed on, so the listener gets the cleaned word rather than the displayed
                // label.
                text = escapedPattern.nativePattern.matcher(text).replaceAll("");
                Intrinsics.e("nativePattern.matcher(in\u2026).replaceAll(replacement)", text);
                DictionaryDetailRecyclerViewAdapter.ItemListener itemListener = dictionaryDetailRecyclerViewAdapter.listener;
                Intrinsics.e("it", view);
                itemListener.onItemClick(text, 13, view);
                return;
            case 3:
                DictionaryDetailRecyclerViewAdapter.TranslationViewHolder translationViewHolder = (DictionaryDetailRecyclerViewAdapter.TranslationViewHolder) holder;
                DictionaryDetailRecyclerViewAdapter detailAdapter = (DictionaryDetailRecyclerViewAdapter) item;
                List list = (List) owner;
                int translationType = DictionaryDetailRecyclerViewAdapter.TranslationViewHolder.defaultType;
                Intrinsics.f("this$0", translationViewHolder);
                Intrinsics.f("this$1", detailAdapter);
                Intrinsics.f("$data", list);
                // The favourite button is disabled while the coroutine checks saved words, and
                // turned back on after 500 ms or at once if no looper is available.
                translationViewHolder.favFromButton.setEnabled(false);
                lg.s_2<FavWord> favWordRef = new lg.s_2<>();
                CoroutineUtils.launch$default(CoroutineScopes.createScope(detailAdapter.viewStateHolder.plus(Dispatchers.a).plus(new CoroutineName("baseViewModel.checkFavWords2 adapter"))), null, new TranslationBindCoroutine(favWordRef, detailAdapter, translationViewHolder, list, view, null), 3);
                try {
                    Looper looper = Looper.myLooper();
                    Intrinsics.c(looper);
                    Handler handler = new Handler(looper);
                    Runnable delayedViewRunnable = new DelayedViewRunnable(translationViewHolder, 1);
                    handler.postDelayed(delayedViewRunnable, 500);
                    return;
                } catch (Exception e) {
                    translationViewHolder.favFromButton.setEnabled(true);
                    return;
                }
            case 4:
                CountryName countryName = (CountryName) holder;
                LanguageListAdapter.LanguageViewHolder languageViewHolder = (LanguageListAdapter.LanguageViewHolder) item;
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) owner;
                Intrinsics.f("$language", countryName);
                Intrinsics.f("$holder", languageViewHolder);
                Intrinsics.f("this$0", languageListAdapter);
                // State 2 is set before the listener call, and the progress bar is shown while the
                // download icon is hidden (4 is INVISIBLE, so the icon keeps its space).
                countryName.setIsdownloaded(2);
                languageViewHolder.progressBar.setVisibility(0);
                languageViewHolder.downloadIcon.setVisibility(4);
                languageListAdapter.listener.onDownloadClick(countryName);
                return;
            case 5:
                FavWordAdapter.FavWordViewHolder favWordViewHolder = (FavWordAdapter.FavWordViewHolder) holder;
                FavWord favWord = (FavWord) item;
                FavWordAdapter favWordAdapter = (FavWordAdapter) owner;
                Intrinsics.f("$holder", favWordViewHolder);
                Intrinsics.f("$favFolderItem", favWord);
                Intrinsics.f("this$0", favWordAdapter);
                MaterialCheckBox favCheckBox = favWordViewHolder.checkBox;
                favCheckBox.setChecked(!favCheckBox.isChecked());
                favWord.setFavChk(favWordViewHolder.checkBox.isChecked());
                favWordAdapter.listener.onFavWordClick(favWord);
                return;
            default:
                EditText editText = (EditText) holder;
                FavDetailEditFragment favDetailEditFragment = (FavDetailEditFragment) item;
                AlertDialog alertDialog = (AlertDialog) owner;
                int fragmentFlag = FavDetailEditFragment.defaultFlag;
                Intrinsics.f("this$0", favDetailEditFragment);
                Intrinsics.f("$alertDialog", alertDialog);
                String enteredText = editText.getText().toString();
                // An empty name does nothing and leaves the dialog open; whitespace-only text
                // still counts as entered.
                if (enteredText.length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    String folderName = editText.getText().toString();
                    FolderPopupAdapter folderAdapter = favDetailEditFragment.folderAdapter;
                    // The folder adapter must be set before this dialog is used, otherwise this
                    // throws.
                    if (folderAdapter == null) {
                        Intrinsics.k("favFolderAdapter");
                        throw null;
                    }
                    // The new folder's order is one past the current count, so with 3 folders it
                    // gets 4.
                    FavFolder favFolder = new FavFolder(null, folderName, Integer.valueOf(folderAdapter.getItemCount() + 1));
                    ah.c_2 defaultDispatcher = Dispatchers.a;
                    CoroutineUtils.launch$default(CoroutineScopes.createScope(zg.l_2.a), null, new SaveFavFolderCoroutine(favDetailEditFragment, favFolder, null), 3);
                    alertDialog.dismiss();
                }
                return;
        }
    }
}
