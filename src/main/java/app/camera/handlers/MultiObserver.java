/*
 * Receives values from androidx.lifecycle.Observer subscriptions for many different screens
 * through one class. The kind chosen at construction selects a branch, and target is cast to the
 * screen class that branch expects. Branches update views directly, copy emitted lists into
 * adapters before calling notifyDataSetChanged, or launch coroutines on the target's lifecycle
 * scope for follow-up UI work. Camera state changes drive the torch and the error display, list
 * emissions drive empty-state switching, and the word-lock branch adds a second subscription. The
 * only mutable field belongs to that word-lock branch.
 */
package app.camera.handlers;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX;
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.base.LanguageViewModel;
import app.conversation.ui.ConversationDialogFragment;
import app.conversation.ui.SetupObserverCoroutine;
import app.dictionary.detail.DictionaryDetailFragment;
import app.dictionary.detail.FavFolderUpdateCoroutine;
import app.dictionary.detail2.FavFolderAdapterUpdate;
import app.dictionary.detail2.MagicTransFragment;
import app.dictionary.detail2.WordLockFragment;
import app.dictionary.detail2.UpdateLearntCountCoroutine;
import app.fav.detail.FavDetailAdapter;
import app.fav.detail.FavDetailHideEditLambda;
import app.fav.detail.FavDetailFragment;
import app.fav.detail.FavDetailShowEditVisibleLambda;
import app.favorite.edit.FavEditDetailFragment;
import app.favorite.edit.FavWordAdapter;
import app.gallery2.CameraLayoutBinding;
import app.gallery2.FragmentCombineBinding;
import app.history.edit.EmptyStateCoroutine;
import app.history.edit.HideEditImageCoroutine;
import app.history.edit.SearchHistoryAdapter;
import app.history.edit.SearchHistoryFragment;
import app.home.AddDefaultFolderCoroutine;
import app.nav.UiUtils;
import app.pronunciation.QuickLearningFragment;
import app.pronunciation.WordListAdapter;
import app.translation.CombineFragment;
import app.jalnonex.JalnoNexSoFarCountTitle;
import app.jalnonex.JalnoNexTodayListFragment;
import kotlin.collections.CollectionsKt;
import clipboard.ObserverDispatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraState;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Implements the raw Observer type, so values arrive as Object and each branch casts them; a value
 * of the wrong type fails with ClassCastException.
 */
public final class MultiObserver implements Observer {
    /**
     * Branch selector: 0 to 11 each pick a specific screen, and any other value falls through to
     * the search-history branch.
     */
    public final int kind;
    /**
     * Must be an instance of the class that the chosen kind casts it to, or onChanged throws
     * ClassCastException on the first emission.
     */
    public final Object target;
    /**
     * Remembers the view lifecycle owner the word-lock branch last subscribed with, so repeated
     * emissions do not add duplicate observers.
     */
    private LifecycleOwner wordLockOwner;

    public MultiObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object value) {
        switch(this.kind) {
            case 0: {
                CameraFragmentX cameraFragment = (CameraFragmentX) target;
                CameraState cameraState = (CameraState) value;
                int cameraIndex = CameraFragmentX.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraFragment, "this$0");

                View contentLayout = null;
                Toast toast;
                // ordinal of the camera state type
                switch (cameraState.getType().ordinal()) {
                    case 0:
                        UiUtils.showToast(cameraFragment.requireActivity(), cameraFragment.getString(R.string.str_close_other_camera_apps));
                        break;

                    case 2:
                        Camera camera = cameraFragment.camera;
                        CameraInfo cameraInfo = camera != null ? camera.getCameraInfo() : null;
                        Boolean hasFlashUnit = cameraInfo != null ? cameraInfo.hasFlashUnit() : null;
                        // Throws NullPointerException when the fragment has no camera or no camera
                        // info, so an OPEN state must arrive only after camera is assigned.
                        Intrinsics.checkNotNull(hasFlashUnit);
                        if (hasFlashUnit) {
                            Camera currentCamera = cameraFragment.camera;
                            if (currentCamera != null) {
                                CameraControl cameraControl = currentCamera.getCameraControl();
                                if (cameraControl != null) {
                                    CameraLayoutBinding binding = cameraFragment.cameraBinding;
                                    Boolean flashChecked = null;
                                    if (binding != null) {
                                        CompoundButton flashSwitch = binding.flashSwitch;
                                        if (flashSwitch != null) {
                                            flashChecked = flashSwitch.isChecked();
                                        }
                                    }

                                    // The torch is set from the flash switch each time the camera
                                    // opens, so the switch state is reapplied after a close and
                                    // reopen; a missing binding or switch throws here instead of
                                    // being skipped.
                                    Intrinsics.checkNotNull(flashChecked);
                                    cameraControl.enableTorch(flashChecked);
                                }
                            }
                        }
                        break;
                }

                // The error is checked separately from the type switch, so any state that carries
                // an error, including OPEN, still swaps to the error layout.
                CameraState.StateError stateError = cameraState.getError();
                if (stateError != null) {
                    CameraLayoutBinding errorBinding = cameraFragment.cameraBinding;
                    View errorLayout;
                    if (errorBinding != null) {
                        errorLayout = errorBinding.errorLayout;
                    } else {
                        errorLayout = null;
                    }

                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.VISIBLE);
                    }

                    CameraLayoutBinding contentBinding = cameraFragment.cameraBinding;
                    if (contentBinding != null) {
                        contentLayout = contentBinding.contentLayout;
                    }

                    if (contentLayout != null) {
                        // INVISIBLE keeps the content's space in the layout, so the error layout
                        // appears without the screen reflowing.
                        contentLayout.setVisibility(View.INVISIBLE);
                    }

                    // Codes follow CameraState's ERROR_ constants, for example 5 is
                    // ERROR_CAMERA_DISABLED; an unknown code returns early, leaving the error
                    // layout shown but with no toast.
                    switch (stateError.getCode()) {
                        case 1:
                            toast = Toast.makeText(cameraFragment.getContext(), "Max cameras in use", Toast.LENGTH_SHORT);
                            break;
                        case 2:
                            toast = Toast.makeText(cameraFragment.getContext(), "Camera in use", Toast.LENGTH_SHORT);
                            break;
                        case 4:
                            toast = Toast.makeText(cameraFragment.getContext(), "Stream config error", Toast.LENGTH_SHORT);
                            break;
                        case 6:
                            toast = Toast.makeText(cameraFragment.getContext(), "Fatal error", Toast.LENGTH_SHORT);
                            break;
                        case 3:
                            toast = Toast.makeText(cameraFragment.getContext(), "Other recoverable error", Toast.LENGTH_SHORT);
                            break;
                        case 7:
                            toast = Toast.makeText(cameraFragment.getContext(), "Do not disturb mode enabled", Toast.LENGTH_SHORT);
                            break;
                        case 5:
                            toast = Toast.makeText(cameraFragment.getContext(), "Camera disabled", Toast.LENGTH_SHORT);
                            break;
                        default:
                            return;
                    }
                    toast.show();
                }
                break;
            }
            case 1: {
                CombineFragment combineFragment = (CombineFragment) target;
                Boolean enabled = (Boolean) value;
                int index = CombineFragment.initialIndex;
                Intrinsics.checkNotNullParameter((Object) combineFragment, "this$0");
                FragmentCombineBinding binding = combineFragment.binding;
                // binding is read again and checked before each step; if the fragment's binding
                // has been cleared, the first check throws NullPointerException before any view
                // changes.
                Intrinsics.checkNotNull((Object) binding);
                // Each emission puts edOriginal into a read-only display state, hiding its cursor
                // and dropping touch focus, then swaps the save label for the edit icon.
                binding.edOriginal.setEnabled(false);
                binding = combineFragment.binding;
                Intrinsics.checkNotNull((Object) binding);
                binding.edOriginal.setCursorVisible(false);
                binding = combineFragment.binding;
                Intrinsics.checkNotNull((Object) binding);
                binding.edOriginal.setFocusableInTouchMode(false);
                binding = combineFragment.binding;
                Intrinsics.checkNotNull((Object) binding);
                binding.edOriginal.clearFocus();
                binding = combineFragment.binding;
                Intrinsics.checkNotNull((Object) binding);
                binding.tvSave.setVisibility(View.INVISIBLE);
                binding = combineFragment.binding;
                Intrinsics.checkNotNull((Object) binding);
                binding.editImageOriginal.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                HomeActivity homeActivity = (HomeActivity) target;
                // Only an empty folder list leads to any action: a My Favorites folder is built
                // and passed to AddDefaultFolderCoroutine, and a non-empty list is ignored.
                if (((List) value).isEmpty()) {
                    String folderName = homeActivity.getResources().getString(R.string.str_my_favorites);
                    Intrinsics.checkNotNullExpressionValue(folderName, "resources.getString(R.string.str_my_favorites)");
                    // The third constructor argument comes from the AdUtils instance held by Koin,
                    // looked up at emission time; Koin throws if no definition is registered.
                    int folderType = org.koin.java.KoinJavaComponent.get(app.nav.AdUtils.class).getSizeLimit();
                    FavFolder folder = new FavFolder(null, folderName, folderType);
                    // Launched on the activity's lifecycle scope, so the work is cancelled if the
                    // activity is destroyed before it finishes.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeActivity), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AddDefaultFolderCoroutine(homeActivity, folder, null));
                }
                break;
            }
            case 3: {
                ConversationDialogFragment conversationFragment = (ConversationDialogFragment) target;
                Intent intent = (Intent) value;
                // String.valueOf turns a missing extra into the four-letter text null rather than
                // a null field, so these fields never hold Java null but may hold that text.
                conversationFragment.toName = String.valueOf(intent.getStringExtra("toName"));
                conversationFragment.toCode = String.valueOf(intent.getStringExtra("toCode"));
                conversationFragment.toCountry = String.valueOf(intent.getStringExtra("toCountry"));
                conversationFragment.fromName = String.valueOf(intent.getStringExtra("fromName"));
                conversationFragment.fromCountry = String.valueOf(intent.getStringExtra("fromCountry"));
                conversationFragment.fromCode = String.valueOf(intent.getStringExtra("fromCode"));
                intent.getStringExtra("toCountry");
                intent.getStringExtra("fromCountry");
                // Views come from the fragment's view cache and each is skipped when absent; the
                // tags hold the language code or country while the text shows the name.
                TextView langText = (TextView) conversationFragment.findCachedView(R.id.tvLang2);
                if (langText != null) {
                    langText.setTag(conversationFragment.toCode);
                    // Only the first space-separated word of the name is shown, so a toName of
                    // Chinese Simplified displays Chinese; split with limit 0 returns at least one
                    // element, so get(0) does not fail even for an empty name.
                    List toNameParts = StringsKt.split((CharSequence) conversationFragment.toName, new String[]{" "}, false, 0);
                    langText.setText((CharSequence) toNameParts.get(0));
                }

                RoundedImageView toFlag = (RoundedImageView) conversationFragment.findCachedView(R.id.lang2);
                if (toFlag != null) {
                    toFlag.setTag(conversationFragment.toCountry);
                }

                // The source language gets the same treatment in the tvLang1 and lang1 slots.
                langText = (TextView) conversationFragment.findCachedView(R.id.tvLang1);
                if (langText != null) {
                    langText.setTag(conversationFragment.fromCode);
                    List fromNameParts = StringsKt.split((CharSequence) conversationFragment.fromName, new String[]{" "}, false, 0);
                    langText.setText((CharSequence) fromNameParts.get(0));
                }

                RoundedImageView fromFlag = (RoundedImageView) conversationFragment.findCachedView(R.id.lang1);
                if (fromFlag != null) {
                    fromFlag.setTag(conversationFragment.fromCountry);
                }

                // Runs the observer setup on a Dispatchers.getIO() scope instead of the fragment
                // lifecycle scope, so it is not cancelled with the view.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SetupObserverCoroutine(conversationFragment, null));
                break;
            }
            case 4: {
                QuickLearningFragment quickLearningFragment = (QuickLearningFragment) target;
                ArrayList words = (ArrayList) value;
                int index = QuickLearningFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter((Object) quickLearningFragment, "this$0");
                WordListAdapter wordListAdapter = quickLearningFragment.wordListAdapter;
                if (wordListAdapter != null) {
                    Intrinsics.checkNotNullExpressionValue(words, "it");
                    // The adapter gets its own mutable copy from toMutableList, so later changes
                    // to the emitted list do not alter what it holds, and notifyDataSetChanged
                    // rebinds every row.
                    wordListAdapter.items = (java.util.ArrayList) CollectionsKt.toMutableList((java.util.Collection) words);
                    wordListAdapter.notifyDataSetChanged();
                } else {
                    // An uninitialized adapter throws here; the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("wordListAdapter");
                    throw null;
                }
                break;
            }
            case 5: {
                DictionaryDetailFragment detailFragment = (DictionaryDetailFragment) target;
                List<FavFolder> folders = (List) value;
                Intrinsics.checkNotNullExpressionValue(folders, "favFolder");
                // An empty folder list is ignored, and only a non-empty one is handed to
                // FavFolderUpdateCoroutine.
                if (!folders.isEmpty()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FavFolderUpdateCoroutine(detailFragment, folders, null));
                }
                break;
            }
            case 6: {
                // Same handling as kind 5, but for the detail2 screen's fragment type and its
                // FavFolderAdapterUpdate coroutine.
                app.dictionary.detail2.DictionaryDetailFragment detailFragment = (app.dictionary.detail2.DictionaryDetailFragment) target;
                List<FavFolder> folders = (List) value;
                Intrinsics.checkNotNullExpressionValue(folders, "favFolder");
                if (!folders.isEmpty()) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FavFolderAdapterUpdate(detailFragment, folders, null));
                }
                break;
            }
            case 7: {
                MagicTransFragment magicTransFragment = (MagicTransFragment) target;
                Boolean checked = (Boolean) value;
                Intrinsics.checkNotNullParameter((Object) magicTransFragment, "this$0");
                ((MaterialCheckBox) magicTransFragment.findCachedView(R.id.magicTransChkBox)).setChecked(checked);
                break;
            }
            case 8: {
                WordLockFragment wordLockFragment = (WordLockFragment) target;
                List words = (List) value;
                // The learnt-count coroutine is launched on every emission, before the
                // subscription check.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wordLockFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UpdateLearntCountCoroutine(words, wordLockFragment, null));
                // getViewLifecycleOwner throws if the fragment has no view at the moment of
                // emission.
                LifecycleOwner viewOwner = wordLockFragment.getViewLifecycleOwner();
                // A new view lifecycle owner appears each time the fragment's view is recreated,
                // so comparing by identity subscribes once per view; because observe is bound to
                // that owner, the old subscription ends with the old view.
                if (wordLockOwner != viewOwner) {
                    wordLockOwner = viewOwner;
                    ((LanguageViewModel) wordLockFragment.getViewModel()).getRepository().dictionaryDatabase.dao().getAllJalnoNexToday().observe(viewOwner, new ObserverDispatcher(13, wordLockFragment));
                }
                break;
            }
            case 9: {
                JalnoNexTodayListFragment todayListFragment = (JalnoNexTodayListFragment) target;
                List words = (List) value;
                // Only launches the title coroutine, handing it the list whether it is empty or
                // not.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(todayListFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new JalnoNexSoFarCountTitle(words, todayListFragment, null));
                break;
            }
            case 10: {
                FavDetailFragment favDetailFragment = (FavDetailFragment) target;
                List folders = (List) value;
                Intrinsics.checkNotNullExpressionValue(folders, "favFolder");
                // A non-empty list fills the adapter and shows the edit control through a
                // coroutine; an empty list makes emptyView visible and hides the edit control
                // instead.
                if (true ^ folders.isEmpty()) {
                    FavDetailAdapter favDetailAdapter = favDetailFragment.favDetailAdapter;
                    if (favDetailAdapter != null) {
                        favDetailAdapter.words = (java.util.ArrayList) CollectionsKt.toMutableList((java.util.Collection) folders);
                        favDetailAdapter.notifyDataSetChanged();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(favDetailFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FavDetailShowEditVisibleLambda(favDetailFragment, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("favDetailAdapter");
                        throw null;
                    }
                } else {
                    ((LinearLayout) favDetailFragment.findCachedViewById(R.id.emptyView)).setVisibility(View.VISIBLE);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(favDetailFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new FavDetailHideEditLambda(favDetailFragment, null));
                }
                break;
            }
            case 11: {
                FavEditDetailFragment editFragment = (FavEditDetailFragment) target;
                List folders = (List) value;
                Intrinsics.checkNotNullExpressionValue(folders, "favFolder");
                // setWords receives the emitted list itself, while the adapter below gets its own
                // copy; unlike kinds 5, 6 and 10, an empty list is not handled separately.
                editFragment.setWords(folders);
                FavWordAdapter detailAdapter = editFragment.favDetailAdapter;
                if (detailAdapter != null) {
                    detailAdapter.words = (java.util.ArrayList) CollectionsKt.toMutableList((java.util.Collection) folders);
                    detailAdapter.notifyDataSetChanged();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("favDetailAdapter");
                    throw null;
                }
                break;
            }
            default: {
                // Reached by every kind outside 0 to 11, so any such kind whose target is not a
                // SearchHistoryFragment fails here with ClassCastException.
                SearchHistoryFragment historyFragment = (SearchHistoryFragment) target;
                List historyList = (List) value;
                Intrinsics.checkNotNullExpressionValue(historyList, "historyList");
                // Same empty and non-empty split as kind 10, with EmptyStateCoroutine after
                // filling the adapter and HideEditImageCoroutine when the history is empty.
                if (true ^ historyList.isEmpty()) {
                    SearchHistoryAdapter searchHistoryAdapter = historyFragment.searchHistoryAdapter;
                    if (searchHistoryAdapter != null) {
                        searchHistoryAdapter.items = (java.util.ArrayList) CollectionsKt.toMutableList((java.util.Collection) historyList);
                        searchHistoryAdapter.notifyDataSetChanged();
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new EmptyStateCoroutine(historyFragment, null));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchHistoryAdapter");
                        throw null;
                    }
                } else {
                    ((LinearLayout) historyFragment.findCachedView(R.id.emptyView)).setVisibility(View.VISIBLE);
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(historyFragment), Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, new HideEditImageCoroutine(historyFragment, null));
                }
                break;
            }
        }

    }
}
