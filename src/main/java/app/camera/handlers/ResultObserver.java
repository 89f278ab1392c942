/*
 * Reacts to LiveData emissions in one of three ways chosen by the integer type. Type 0 takes an ML
 * Kit text recognition result for the camera image screen: it stores each block's text and hands
 * the blocks to ViewImageCoroutine, or it restores the controls when nothing was found. Type 1
 * rebuilds the conversation dialog's list from stored conversations and toggles the clear button
 * and empty message. Any other type takes an Intent carrying language codes and countries, adopts
 * the swapped language pair in the dictionary detail screen and reruns or reopens the search.
 */
package app.camera.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customImageCropper.CropImageView;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;
import com.eltefen.english.translate.language.translator.meaning.database.Conversation;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlinx.coroutines.CoroutineScopeKt;
import app.conversation.ui.ConversationAdapter;
import app.conversation.ui.ConversationDialogFragment;
import kotlinx.coroutines.BuildersKt;
import app.dictionary.detail.DictionaryDetailFragment;
import app.nav.AdUtils;
import com.google.mlkit.vision.text.Text;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class ResultObserver implements Observer {
    // Selects which change handler below runs
    public final int type;
    /**
     * target and argument are cast per type: the fragment or list to update, and the view or
     * dialog fragment it works with.
     */
    public final Object target;
    public final Object argument;

    public ResultObserver(Object target, int type, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int type = this.type;
        // Type 0 is handled last, after both nested branches have returned.
        if (type != 0) {
            if (type != 1) {
                // Any type other than 0 and 1: language result for the dictionary detail screen.
                DictionaryDetailFragment dictionaryDetailFragment = (DictionaryDetailFragment) this.target;
                View view = (View) this.argument;
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(dictionaryDetailFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "$view");
                // Work happens only if the fragment does not already hold the intent's pair
                // swapped; with fromCode "en" and toCode "fr", a fragment already set from "fr" to
                // "en" is left alone. A missing extra becomes the text "null" through
                // String.valueOf.
                if (!Intrinsics.areEqual(dictionaryDetailFragment.fromLanguageCode, String.valueOf(intent.getStringExtra("toCode"))) || !Intrinsics.areEqual(dictionaryDetailFragment.toLanguageCode, String.valueOf(intent.getStringExtra("fromCode")))) {
                    // Codes are stored swapped, while the voice fields take toCountry and
                    // fromCountry as named.
                    dictionaryDetailFragment.fromLanguageCode = String.valueOf(intent.getStringExtra("toCode"));
                    dictionaryDetailFragment.toLanguageVoice = String.valueOf(intent.getStringExtra("toCountry"));
                    dictionaryDetailFragment.fromLanguageVoice = String.valueOf(intent.getStringExtra("fromCountry"));
                    dictionaryDetailFragment.toLanguageCode = String.valueOf(intent.getStringExtra("fromCode"));
                    String query;
                    // The query LiveData's value wins when non-empty; otherwise the search bar
                    // text is used.
                    if (String.valueOf(dictionaryDetailFragment.getSearchState().getQuery().getValue()).length() > 0) {
                        query = String.valueOf(dictionaryDetailFragment.getSearchState().getQuery().getValue());
                    } else {
                        if (((EditText) view.findViewById(R.id.edittextSearchBar)).getText().toString().length() == 0) {
                            // Nothing to search: show the history list and focus the search bar
                            View animationLayout = (ConstraintLayout) view.findViewById(R.id.animation_layout);
                            if (animationLayout != null) {
                                // In this class's setVisibility calls, 8 is View.GONE and 0 is
                                // View.VISIBLE.
                                animationLayout.setVisibility(8);
                            }
                            LottieAnimationView animationView = (LottieAnimationView) view.findViewById(R.id.animation_view);
                            if (animationView != null) {
                                animationView.cancelAnimation();
                            }
                            ((LinearLayout) view.findViewById(R.id.searchHistoryLayout)).setVisibility(0);
                            ((EditText) view.findViewById(R.id.edittextSearchBar)).setFocusableInTouchMode(true);
                            ((EditText) view.findViewById(R.id.edittextSearchBar)).setFocusable(true);
                            ((EditText) view.findViewById(R.id.edittextSearchBar)).setCursorVisible(true);
                            ((EditText) view.findViewById(R.id.edittextSearchBar)).requestFocus();
                            return;
                        }
                        query = ((EditText) view.findViewById(R.id.edittextSearchBar)).getText().toString();
                    }
                    // Reruns the search with the new language pair.
                    dictionaryDetailFragment.searchWord(query);
                    return;
                }
                return;
            }
            // Type 1: the target list is reused and refilled on every emission, and the argument
            // is the dialog.
            ArrayList arrayList = (ArrayList) this.target;
            ConversationDialogFragment conversationDialogFragment = (ConversationDialogFragment) this.argument;
            List<Conversation> list = (List) obj;
            arrayList.clear();
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // An empty list hides the clear button and shows the empty message; any entry does the
            // reverse.
            if (list.isEmpty()) {
                ((ImageButton) conversationDialogFragment.findCachedView(R.id.btnClear)).setVisibility(8);
                ((LinearLayout) conversationDialogFragment.findCachedView(R.id.emptyReceiveMessage)).setVisibility(0);
            } else {
                ((ImageButton) conversationDialogFragment.findCachedView(R.id.btnClear)).setVisibility(0);
                ((LinearLayout) conversationDialogFragment.findCachedView(R.id.emptyReceiveMessage)).setVisibility(8);
            }
            for (Conversation conversation : list) {
                // Each stored conversation maps one-to-one into a model, keeping id, message,
                // position, both languages and translation, with the flag false.
                arrayList.add(new ConversationModel(conversation.getId(), conversation.getMessage(), conversation.getPosition(), conversation.getFromLanguage(), conversation.getTranslation(), conversation.getToLanguage(), false, 64, null));
            }
            ConversationAdapter conversationAdapter = conversationDialogFragment.conversationAdapter;
            if (conversationAdapter != null) {
                // Scrolls to index size - 1, the last entry; 5 conversations scroll to index 4.
                conversationAdapter.submitList(arrayList, false);
                ((RecyclerView) conversationDialogFragment.findCachedView(R.id.conversationList)).scrollToPosition(list.size() - 1);
                return;
            }
            // The adapter is set up elsewhere in the dialog; an emission before that throws.
            Intrinsics.throwUninitializedPropertyAccessException("conversationAdapter");
            throw null;
        }
        // Type 0: recognition result for the camera image screen.
        ViewImageFragment viewImageFragment = (ViewImageFragment) this.target;
        View parentView = (View) this.argument;
        Text recognizedText = (Text) obj;
        String tag = ViewImageFragment.TAG;
        Intrinsics.checkNotNullParameter(viewImageFragment, "this$0");
        Intrinsics.checkNotNullParameter(parentView, "$view");
        // Results are processed only while AdUtils.retryCount is non-zero; ActionClickListener
        // sets it to zero when leaving for the translation screen.
        if (AdUtils.retryCount != 0) {
            // Clearing all three lists resets the per-block count that TranslationTaskListener
            // compares to detect the last translation.
            viewImageFragment.recentPaths.clear();
            viewImageFragment.translationModels.clear();
            viewImageFragment.selectedPaths.clear();
            Iterator it = Collections.unmodifiableList(recognizedText.getTextBlocks()).iterator();
            while (it.hasNext()) {
                String blockText = ((Text.TextBlock) it.next()).getText();
                // A block without text is kept as an empty string, so selectedPaths holds one
                // entry per block, in order.
                if (blockText == null) {
                    blockText = "";
                }
                viewImageFragment.selectedPaths.add(blockText);
            }
            if (Collections.unmodifiableList(recognizedText.getTextBlocks()).size() > 0) {
                ListIterator<String> listIterator = viewImageFragment.selectedPaths.listIterator(0);
                Intrinsics.checkNotNullExpressionValue(listIterator, "originalArray.listIterator(0)");
                // The iterator over the new blocks starts at index 0 and is stored before the
                // coroutine launches, since TranslationTaskListener reads it after each
                // translation.
                viewImageFragment.pendingIterator = listIterator;
                // Runs ViewImageCoroutine with the fragment on Dispatchers.IO in a standalone
                // scope.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ViewImageCoroutine(viewImageFragment, null));
            } else {
                // No blocks: retryCount goes to 0, and the screen returns to its editable state
                // with the translate button shown, the crop view enabled, and the language
                // blocker, edit button and loading animation hidden.
                AdUtils.retryCount = 0;
                // Each use of root checks it again; an unset root throws.
                View translateRoot = viewImageFragment.root;
                if (translateRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                ((TextView) translateRoot.findViewById(R.id.translate_button)).setVisibility(0);
                View cropRoot = viewImageFragment.root;
                if (cropRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                ((CropImageView) cropRoot.findViewById(R.id.baseImageViewCustom)).setEnabled(true);
                View languageRoot = viewImageFragment.root;
                if (languageRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                ((LinearLayout) languageRoot.findViewById(R.id.disableLanguageLayout)).setVisibility(8);
                View editRoot = viewImageFragment.root;
                if (editRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                ((TextView) editRoot.findViewById(R.id.edit_button)).setVisibility(8);
                View animationRoot = viewImageFragment.root;
                if (animationRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                ((LottieAnimationView) animationRoot.findViewById(R.id.animation_view)).setVisibility(8);
                View cancelRoot = viewImageFragment.root;
                if (cancelRoot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
                ((LottieAnimationView) cancelRoot.findViewById(R.id.animation_view)).cancelAnimation();
                // The snackbar appears only while CameraActivity.isForeground is set.
                if (CameraActivity.isForeground) {
                    viewImageFragment.getCameraHelper().getClass();
                    AdUtils.showSnackbar(parentView, "No Word Detected...");
                }
            }
            // Logs the block count for every processed result, whichever branch ran.
            Log.e("wordDetected", String.valueOf(Collections.unmodifiableList(recognizedText.getTextBlocks()).size()));
        }
    }
}
