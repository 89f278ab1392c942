/*
 * One View.OnClickListener shared by several screens. The type given at construction selects a
 * branch, and each branch casts the holder, item and owner fields to different classes, so a
 * caller must pass exactly the triple that branch expects or a ClassCastException follows. The
 * branches toggle selection checkboxes and mirror them into models (conversation rows, favourite
 * words), forward recent or dictionary words to adapter listeners, start a favourite check or a
 * language download, and save a new favourite folder from a dialog. Two branches disable the
 * tapped view and then post a runnable through a Handler on the current Looper after 500 ms.
 */
package app.conversation.ui;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;


import kotlinx.coroutines.CoroutineScopeKt;
import app.dictionary.adapter.DelayedViewRunnable;
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.adapter.TranslationBindCoroutine;
import app.fav.coroutine.FolderPopupAdapter;
import app.favorite.edit.FavEditDetailFragment;
import app.favorite.edit.FavWordAdapter;
import app.favorite.edit.SaveFavFolderCoroutine;
import app.solmevia.LanguageListAdapter;
import app.recents.RecentsAdapter;
import kotlin.text.Regex;

import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.database.FavWord;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;

public final class ConversationClickListener implements View.OnClickListener {
    /**
     * What each of these three slots holds depends on type; each case below casts them to its own
     * classes.
     */
    public final Object holder;
    public final Object item;
    public final Object owner;
    /**
     * Selects the branch in onClick; any value other than 0 to 5 runs the folder-creation branch.
     */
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
        switch (this.type) {
            // Conversation row: the checkbox is toggled first and its new state is then copied
            // into the model, so the listener sees the model already updated.
            case 0:
                ConversationAdapter.ConversationHolder conversationHolder = (ConversationAdapter.ConversationHolder) holder;
                ConversationModel conversationModel = (ConversationModel) item;
                ConversationAdapter conversationAdapter = (ConversationAdapter) owner;
                Intrinsics.checkNotNullParameter(conversationHolder, "$holder");
                Intrinsics.checkNotNullParameter(conversationModel, "$conversationItem");
                Intrinsics.checkNotNullParameter(conversationAdapter, "this$0");
                MaterialCheckBox materialCheckBox = conversationHolder.chkBoxItem;
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                conversationModel.setDeleteCheck(conversationHolder.chkBoxItem.isChecked());
                conversationAdapter.listener.onSelectionChanged(conversationModel);
                return;
            // Recent word: here item holds the adapter and owner holds the history entry, the
            // reverse of the order in case 0.
            case 1:
                RecentsAdapter.WordViewHolder wordViewHolder = (RecentsAdapter.WordViewHolder) holder;
                RecentsAdapter recentsAdapter = (RecentsAdapter) item;
                WordSearchHistory wordSearchHistory = (WordSearchHistory) owner;
                Intrinsics.checkNotNullParameter(wordViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(recentsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wordSearchHistory, "$wordSearchItem");
                // The row is disabled before the listener call, so repeat taps in the next 500 ms
                // are ignored.
                wordViewHolder.itemView.setEnabled(false);
                recentsAdapter.listener.onWordClicked(wordSearchHistory);
                try {
                    // Looper.myLooper returns null on a thread without a looper; checkNotNull then
                    // throws, and the catch re-enables the row at once so it is not left disabled.
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    Handler handler = new Handler(looper);
                    Runnable runnable = () -> wordViewHolder.itemView.setEnabled(true);
                    handler.postDelayed(runnable, 500);
                    return;
                } catch (Exception e) {
                    wordViewHolder.itemView.setEnabled(true);
                    return;
                }
            case 2:
                // Every match of the given Regex is removed from the tapped text before lookup;
                // with a pattern such as [.,] the text "hello," is sent as "hello".
                Regex escapedPattern = (Regex) holder;
                TextView textView = (TextView) item;
                DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = (DictionaryDetailRecyclerViewAdapter) owner;
                Intrinsics.checkNotNullParameter(escapedPattern, "$re");
                Intrinsics.checkNotNullParameter(dictionaryDetailRecyclerViewAdapter, "this$0");
                String text = textView.getText().toString();
                Intrinsics.checkNotNullParameter(text, "input");
                text = escapedPattern.replace(text, "");
                Intrinsics.checkNotNullExpressionValue(text, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                DictionaryDetailRecyclerViewAdapter.WordClickListener itemListener = dictionaryDetailRecyclerViewAdapter.wordListener;
                Intrinsics.checkNotNullExpressionValue(view, "it");
                itemListener.onItemClick(text, 13, view);
                return;
            case 3:
                DictionaryDetailRecyclerViewAdapter.TranslationViewHolder translationViewHolder = (DictionaryDetailRecyclerViewAdapter.TranslationViewHolder) holder;
                DictionaryDetailRecyclerViewAdapter detailAdapter = (DictionaryDetailRecyclerViewAdapter) item;
                List list = (List) owner;
                Intrinsics.checkNotNullParameter(translationViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(detailAdapter, "this$1");
                Intrinsics.checkNotNullParameter(list, "$data");
                // The button is disabled before the check starts, so it cannot launch a second
                // check while one is running.
                translationViewHolder.favFromButton.setEnabled(false);
                // Empty holder shared with TranslationBindCoroutine for the FavWord it works with.
                kotlin.jvm.internal.Ref.ObjectRef<FavWord> favWordRef = new kotlin.jvm.internal.Ref.ObjectRef<>();
                // Runs in a fresh scope on the Default dispatcher; the coroutine name only labels
                // it for debugging.
                new TranslationBindCoroutine(detailAdapter, translationViewHolder, list, view, favWordRef).run(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(new CoroutineName("baseViewModel.checkFavWords2 adapter"))));
                try {
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    Handler handler = new Handler(looper);
                    // The delayed runnable is posted whether or not the coroutine has finished; if
                    // posting fails, the button is re-enabled immediately.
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
                Intrinsics.checkNotNullParameter(countryName, "$language");
                Intrinsics.checkNotNullParameter(languageViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(languageListAdapter, "this$0");
                // The language is marked with download state 2 and the spinner is shown before the
                // listener is told, so the row shows the download at once.
                countryName.setIsdownloaded(2);
                languageViewHolder.getDownloadingAnimation().setVisibility(0);
                // 4 is INVISIBLE: the icon keeps its space, so the row does not shift while the
                // animation shows.
                languageViewHolder.getDownloadIcon().setVisibility(4);
                languageListAdapter.getListener().onLanguageDownload(countryName);
                return;
            case 5:
                // Favourite word: the same toggle-then-copy order as case 0, using the word's
                // favChk flag.
                FavWordAdapter.FavWordViewHolder favWordViewHolder = (FavWordAdapter.FavWordViewHolder) holder;
                FavWord favWord = (FavWord) item;
                FavWordAdapter favWordAdapter = (FavWordAdapter) owner;
                Intrinsics.checkNotNullParameter(favWordViewHolder, "$holder");
                Intrinsics.checkNotNullParameter(favWord, "$favFolderItem");
                Intrinsics.checkNotNullParameter(favWordAdapter, "this$0");
                MaterialCheckBox favCheckBox = favWordViewHolder.checkBox;
                favCheckBox.setChecked(!favCheckBox.isChecked());
                favWord.setFavChk(favWordViewHolder.checkBox.isChecked());
                favWordAdapter.listener.onFavWordClick(favWord);
                return;
            default:
                EditText editText = (EditText) holder;
                FavEditDetailFragment favDetailEditFragment = (FavEditDetailFragment) item;
                AlertDialog alertDialog = (AlertDialog) owner;
                Intrinsics.checkNotNullParameter(favDetailEditFragment, "this$0");
                Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
                String enteredText = editText.getText().toString();
                // Empty input leaves hasText false: nothing is saved and the dialog stays open.
                if (enteredText.length() > 0) {
                    hasText = true;
                }
                if (hasText) {
                    String folderName = editText.getText().toString();
                    FolderPopupAdapter folderAdapter = favDetailEditFragment.favFolderAdapter;
                    // Throws if the fragment's folder adapter was never set up, because the folder
                    // count below comes from it.
                    if (folderAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("favFolderAdapter");
                        throw null;
                    }
                    // The new folder's third value is one past the current folder count, so with 3
                    // folders listed the new one gets 4; the first value is passed as null.
                    FavFolder favFolder = new FavFolder(null, folderName, Integer.valueOf(folderAdapter.getItemCount() + 1));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    // Launched on a new main-thread scope; the dialog is dismissed right after the
                    // launch, without waiting for the save to finish.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveFavFolderCoroutine(favDetailEditFragment, favFolder, null));
                    alertDialog.dismiss();
                }
                return;
        }
    }
}
