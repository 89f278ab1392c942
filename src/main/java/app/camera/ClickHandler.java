/*
 * Dispatches a view click to one of nine behaviors chosen by an integer action code. One listener
 * class thereby serves the camera and home permission prompts, the home word tap, several adapter
 * item clicks, language-pack deletion and snackbar actions. Each instance holds a target and a
 * payload whose real types depend on the code, and onClick casts them separately in each case. A
 * mismatched pair fails with ClassCastException only when the click happens. Cases 2 and 4 disable
 * the clicked view and schedule follow-up work 500 ms later on the current thread's Looper to
 * block repeated taps.
 */
package app.camera;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAd;
import app.base.LanguageViewModel;
import app.base.TaskResultHandler;
import app.conversation.ui.ConversationAdapter;
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.dictionary.detail.DictionaryDetailFragment;
import app.dictionary.detail.WordListAdapter;
import app.home.BooleanUnitAction;
import app.home.BooleanUnitCallback;
import app.nav.AdUtils;
import app.solmevia.DeleteLanguageCoroutine;
import app.solmevia.SolmeViaPackFragment;
import app.recents.RecentsAdapter;

import com.google.mlkit.common.model.RemoteModelManager;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.dictionary_dynamic_model.AllWordContent;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.karumi.dexter.Dexter;

import android.app.Dialog;

import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.Dispatchers;

public final class ClickHandler implements View.OnClickListener {


    /**
     * Selects the switch case in onClick; values 0 to 7 are handled explicitly and any other value
     * is treated as a snackbar action.
     */
    public final int action;
    /**
     * Owner of the click, such as an activity, fragment, adapter, view holder or snackbar, cast
     * according to action.
     */
    public final Object target;
    /**
     * Per-case data such as a dialog to dismiss, a word, a model or a wrapped listener.
     */
    public final Object payload;

    /**
     * The first argument becomes target and the third becomes payload; callers must pass the pair
     * of types expected by the case for action.
     */
    public ClickHandler(Object view2, int action, Object view) {
        this.action = action;
        this.target = view2;
        this.payload = view;
    }
    @Override
    public final void onClick(View it) {
        switch (this.action) {
            case 0: {
                CameraActivity activity = (CameraActivity) this.target;
                AlertDialog alertDialog = (AlertDialog) this.payload;
                ArrayList<GalleryModel> arrayList = CameraActivity.galleryItems;
                // Android 13 (API 33) and later use READ_MEDIA_IMAGES in place of
                // READ_EXTERNAL_STORAGE. The activity receives the Dexter result, and the prompt
                // dialog is dismissed once the check has started.
                Dexter.withContext(activity)
                        .withPermissions((Build.VERSION.SDK_INT >= 33) ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
                        .withListener(activity)
                        .onSameThread()
                        .check();
                alertDialog.dismiss();
                return;
            }
            case 1: {
                HomeActivity activity = (HomeActivity) this.target;
                AlertDialog alertDialog = (AlertDialog) this.payload;
                AlertDialog permissionDialog = HomeActivity.cameraPermissionDialog;
                // Same permission request as case 0, but with HomeActivity as the Dexter listener.
                Dexter.withContext(activity)
                        .withPermissions((Build.VERSION.SDK_INT >= 33) ? new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES} : new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE})
                        .withListener(activity)
                        .onSameThread()
                        .check();
                alertDialog.dismiss();
                return;
            }
            case 2: {
                HomeFragment fragment = (HomeFragment) this.target;
                AllWordContent word = (AllWordContent) this.payload;
                if (it != null) {
                    // Disabled to stop a second tap from repeating the analytics event, the ad and
                    // the fragment push before the delayed runnable below runs.
                    it.setEnabled(false);
                }
                Bundle bundle = new Bundle();
                // The count is reset on every tap, so the modulo check below sees 0 and passes
                // whenever the remote counter is non-zero.
                fragment.getAdState().count = 0;
                bundle.putString("time", String.valueOf(System.currentTimeMillis()));
                FragmentActivity activity = fragment.getActivity();
                TextView toLangView = (activity == null) ? null : (TextView) activity.findViewById(R.id.tvLang2);
                // The language views keep their codes in their tags; if the activity or view is
                // missing, the string "null" is logged instead.
                bundle.putString("toLang", String.valueOf(toLangView == null ? null : toLangView.getTag()));
                FragmentActivity activity2 = fragment.getActivity();
                TextView fromLangView = (activity2 == null) ? null : (TextView) activity2.findViewById(R.id.tvLang1);
                bundle.putString("fromLang", String.valueOf(fromLangView == null ? null : fromLangView.getTag()));
                FirebaseAnalytics firebaseAnalytics = fragment.firebaseAnalytics;
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("tap_to_enter_text_using_word", bundle);
                }
                DictionaryDetailFragment detailFragment = DictionaryDetailFragment.Companion.newInstance("select_word");
                String wordValue = word.getWord_value();
                if (wordValue != null) {
                    // Puts the tapped word into the shared query so the detail fragment pushed
                    // below can read it.
                    fragment.getHomeViewModel().queryText.setValue(wordValue);
                }
                if (fragment.getAdState().interstitialAd != null) {
                    RemoteAdSettings remoteAdSettings = fragment.languageViewModel().getRemoteAdSettings();
                    // The branch is entered when settings or the counter are missing, or when the
                    // counter is non-zero. A counter of exactly 0 goes to the else branch and
                    // shows the ad on every tap, which also keeps 0 out of the modulo.
                    if ((remoteAdSettings == null ? null : remoteAdSettings.getSearch_ad_counter()) == null || remoteAdSettings.getSearch_ad_counter().getCounter() != 0) {
                        // The ad shows when the count is a multiple of the counter, e.g. counter 3
                        // shows on counts 0, 3, 6; when remote settings or the counter are missing
                        // no ad is shown.
                        if (remoteAdSettings != null && remoteAdSettings.getSearch_ad_counter() != null && (fragment.getAdState().count % remoteAdSettings.getSearch_ad_counter().getCounter()) == 0) {
                            FragmentActivity activity3 = fragment.getActivity();
                            if (activity3 != null) {
                                // Turning the back-press ad off while this interstitial is shown
                                // stops two ads appearing in a row.
                                HomeActivity.backAdEnabled = false;
                                InterstitialAd interstitialAd = fragment.getAdState().interstitialAd;
                                if (interstitialAd != null) {
                                    InterstitialAd.showInterstitial$default(interstitialAd, activity3, true, fragment.languageViewModel(), fragment.getAdState(), BooleanUnitAction.INSTANCE, 16);
                                }
                            }
                        } else {
                            HomeActivity.backAdEnabled = true;
                        }
                        fragment.getAdState().count++;
                    } else {
                        FragmentActivity activity4 = fragment.getActivity();
                        if (activity4 != null) {
                            HomeActivity.backAdEnabled = false;
                            InterstitialAd interstitialAd2 = fragment.getAdState().interstitialAd;
                            if (interstitialAd2 != null) {
                                InterstitialAd.showInterstitial$default(interstitialAd2, activity4, true, fragment.languageViewModel(), fragment.getAdState(), BooleanUnitCallback.INSTANCE, 16);
                            }
                        }
                    }
                } else {
                    // With no loaded interstitial, the back-press ad is allowed again.
                    HomeActivity.backAdEnabled = true;
                }
                FragmentActivity activity5 = fragment.getActivity();
                if (activity5 != null) {
                    fragment.getAdUtils().getClass();
                    // The detail fragment is pushed whether or not an ad was shown, and only while
                    // the fragment is still attached to an activity.
                    AdUtils.showFragmentOnBackStack(detailFragment, activity5);
                }
                try {
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    // myLooper is null off a Looper thread, and checkNotNull then throws; the
                    // catch below re-enables the view so it is not left disabled.
                    new Handler(looper).postDelayed(new app.camera2.ActionRunnable(it, fragment, word, 7), 500L);
                    return;
                } catch (Exception ignored) {
                    if (it != null) {
                        it.setEnabled(true);
                        return;
                    }
                    return;
                }
            }
            case 3: {
                ConversationAdapter.ConversationListener conversationListener = ((ConversationAdapter) this.target).listener;
                ConversationModel conversationModel = (ConversationModel) this.payload;
                // Forwards the tapped conversation item and its view to the adapter's listener.
                conversationListener.onItemTapped(conversationModel, it);
                return;
            }
            case 4: {
                RecyclerView.ViewHolder holder = (RecentsAdapter.WordViewHolder) this.target;
                RecentsAdapter adapter = (RecentsAdapter) this.payload;
                // Debounce: the item stays disabled for 500 ms after the view-all callback fires.
                holder.itemView.setEnabled(false);
                adapter.listener.onViewAllClicked();
                try {
                    Looper looper = Looper.myLooper();
                    Intrinsics.checkNotNull(looper);
                    new Handler(looper).postDelayed(() -> holder.itemView.setEnabled(true), 500L);
                    return;
                } catch (Exception ignored) {
                    // Without a Looper no re-enable can be scheduled, so the item is enabled at
                    // once.
                    holder.itemView.setEnabled(true);
                    return;
                }
            }
            case 5: {
                WordListAdapter adapter = (WordListAdapter) this.target;
                AllWordContent allWordContent = (AllWordContent) this.payload;
                // Passes the bound word straight to the adapter's listener.
                adapter.listener.onWordClick(allWordContent);
                return;
            }
            case 6: {
                DictionaryDetailRecyclerViewAdapter.WordClickListener wordListener = ((DictionaryDetailRecyclerViewAdapter) this.target).wordListener;
                // The translated text is read from the holder's view at click time, not from a
                // stored model.
                String text = ((DictionaryDetailRecyclerViewAdapter.TranslationViewHolder) this.payload).toText.getText().toString();
                wordListener.onItemClick(text, 14, it);
                return;
            }
            case 7: {
                SolmeViaPackFragment fragment = (SolmeViaPackFragment) this.target;
                CountryName countryModel = (CountryName) this.payload;
                int flag = SolmeViaPackFragment.DEFAULT_FLAG;
                LanguageViewModel viewModel = fragment.getViewModel();
                String lang = countryModel.getLanguageCode();
                viewModel.getClass();
                // ML Kit returns null for a language it does not support, and checkNotNull then
                // throws before any deletion starts.
                String languageTag = TranslateLanguage.fromLanguageTag(lang);
                Intrinsics.checkNotNull(languageTag);
                TranslateRemoteModel model = new TranslateRemoteModel.Builder(languageTag).build();
                RemoteModelManager modelManager = viewModel.modelManager;
                modelManager.getClass();
                // Deletes the downloaded translation model asynchronously; the view model's
                // TaskResultHandler receives the completion result.
                modelManager.deleteDownloadedModel(model).addOnCompleteListener(new TaskResultHandler(viewModel, 2));
                // Runs the fragment's follow-up for this language on the IO dispatcher in the
                // fragment's lifecycle scope, so the work is cancelled if the fragment is
                // destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteLanguageCoroutine(fragment, countryModel, null));
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
            default: {
                BaseTransientBottomBar snackbar = (Snackbar) this.target;
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                snackbar.getClass();
                // The wrapped action runs first and the snackbar is dismissed afterward, even
                // though the action receives the clicked view.
                listener.onClick(it);
                snackbar.dismiss();
            }
        }
    }
}
