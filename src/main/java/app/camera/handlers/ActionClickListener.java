/*
 * Routes a view click to one of eleven branches chosen by the integer action code, casting the
 * stored target and argument to the types that branch expects. Six branches only hand the captured
 * item to a listener held by an adapter or view holder. The rest open the translation screen from
 * the camera image view, show an interstitial ad and close a Spotlight tour, debounce a view-all
 * tap, delete history words on a background coroutine, or forward a language pick unless its code
 * is "en". The camera branch shares static state with ResultObserver and TranslationTaskListener
 * through AdUtils.retryCount, which gates whether new text recognition results are processed.
 */
package app.camera.handlers;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.custom_gallery.GalleryModel;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday;
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelModel;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;

import java.util.ArrayList;
import java.util.Date;

import app.ads.InterstitialAd;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import app.dictionary.adapter.DictionaryDetailRecyclerViewAdapter;
import app.gallery4.GalleryViewHolder;
import app.history.edit.DeleteWordsAction;
import app.history.edit.SearchHistoryAdapter;
import app.history.edit.SearchHistoryEditFragment;
import adapters.ItemAdapter;
import model.WordCard;
import app.nav.AdUtils;
import app.solmevia.LanguageListAdapter;
import com.takusemba.spotlight.Spotlight;
import app.translation.TranslationTextFragment;
import app.bravivel.BraviVelAdapter;
import app.bravivel.BraviVelAdapter2;
import app.jalnonex.JalnoNexTodayListAdapter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

/**
 * All fields are final, so an instance repeats one branch on every click; an action code that does
 * not match the captured types fails with ClassCastException only when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    // Selects which click handler below runs
    public final int action;
    /**
     * Both captured objects are cast per branch; in most branches target is the fragment, adapter
     * or view holder whose listener or state the handler uses, and argument is the item, view or
     * context it also needs.
     */
    public final Object target;
    public final Object argument;

    /**
     * Arguments come as target, action, argument, which is not the field order.
     */
    public ActionClickListener(Object target, int action, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        int hasText = 0;
        switch (action) {
            // Camera image screen: opens TranslationTextFragment with the recognized translations
            // and logs the joined source text in search history.
            case 0:
                ViewImageFragment viewImageFragment = (ViewImageFragment) this.target;
                View rootView = (View) this.argument;
                String tag = ViewImageFragment.TAG;
                Intrinsics.checkNotNullParameter(viewImageFragment, "this$0");
                Intrinsics.checkNotNullParameter(rootView, "$view");
                // Zero makes ResultObserver ignore further recognition results; it returns to 1
                // below only when there is nothing to show.
                AdUtils.retryCount = 0;
                CameraActivity.isForeground = false;
                // Translations reach the next screen through this static field, not the bundle, so
                // it is set before the fragment is added.
                BaseActivity.translationModels = viewImageFragment.translationModels;
                Fragment translationFragment = new TranslationTextFragment();
                Bundle bundle = new Bundle();
                // Both language labels must carry a non-null tag holding the language code, or
                // this throws.
                bundle.putString("fromCode", rootView.findViewById(R.id.tvLang1).getTag().toString());
                bundle.putString("toCode", rootView.findViewById(R.id.tvLang2).getTag().toString());
                translationFragment.setArguments(bundle);
                // Blocks ["Hello", "World"] join to "Hello\nWorld" with no length limit; an empty
                // list gives an empty string, which skips the history step.
                String joinedText = CollectionsKt.joinToString(viewImageFragment.selectedPaths, "\n", "", "", -1, "...", null);
                String lastText = viewImageFragment.lastText;
                if (joinedText.length() > 0) {
                    hasText = 1;
                }
                if (hasText != 0) {
                    // Date pattern is a two-digit day and month and a four-digit year,
                    // dash-separated, saved with a new history entry.
                    CharSequence date = DateFormat.format("dd-MM-yyyy", new Date().getTime());
                    // The lookup uses lower-cased text, with Locale.ROOT so the device language
                    // does not change it, and the observer stops with the fragment's view;
                    // WordHistoryObserver saves the word only if the query yields null.
                    viewImageFragment.getTranslateViewModel().getRepository().dictionaryDatabase.dao().queryHistoryByWord(joinedText.toLowerCase(java.util.Locale.ROOT)).observe(viewImageFragment.getViewLifecycleOwner(), new WordHistoryObserver(viewImageFragment, joinedText, lastText, date));
                }
                if (!viewImageFragment.translationModels.isEmpty()) {
                    FragmentActivity hostActivity = viewImageFragment.getActivity();
                    // Without a host activity nothing is shown and retryCount stays at zero.
                    if (hostActivity != null) {
                        viewImageFragment.getCameraHelper().getClass();
                        FragmentManager fragmentManager = hostActivity.getSupportFragmentManager();
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
                        // Added over the image screen rather than replacing it; the back-stack
                        // entry lets Back return to it with the pop animations set above.
                        transaction.add(R.id.fragment_container, translationFragment, null);
                        transaction.addToBackStack(null);
                        transaction.commit();
                        return;
                    }
                    return;
                }
                // Nothing translated: 1 lets the next recognition result be processed.
                AdUtils.retryCount = 1;
                return;
            // Gallery folder tile: forwards the item to the holder's listener, as cases 5 to 8 do
            // for their adapters.
            case 1:
                GalleryViewHolder galleryViewHolder = (GalleryViewHolder) this.target;
                GalleryModel galleryModel = (GalleryModel) this.argument;
                Intrinsics.checkNotNullParameter(galleryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(galleryModel, "$fileItem");
                galleryViewHolder.listener.onFolderClick(galleryModel);
                return;
            case 2:
                // Home screen tour button: an ad is tried only with a network, a loaded
                // interstitial and an attached activity; every path then sets showExitPrompt and
                // finishes HomeActivity.pendingCallback, a Spotlight, when it is non-null.
                HomeFragment homeFragment = (HomeFragment) this.target;
                Context context = (Context) this.argument;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Intrinsics.checkNotNullParameter(context, "$contextSpotLight");
                homeFragment.getHomeViewModel().getClass();
                Spotlight indexPager;
                if (AdUtils.isNetworkConnected(context)) {
                    if (homeFragment.getAdState().interstitialAd != null) {
                        FragmentActivity fragmentActivity = homeFragment.getActivity();
                        if (fragmentActivity != null) {
                            InterstitialAd interstitialAd = homeFragment.getAdState().interstitialAd;
                            if (interstitialAd != null) {
                                // Shows the ad over the host activity, with the language view
                                // model and the NoOpBooleanLambda singleton as arguments.
                                InterstitialAd.showInterstitial$default(interstitialAd, fragmentActivity, true, homeFragment.languageViewModel(), null, NoOpBooleanLambda.INSTANCE, 24);
                            }
                        }
                        HomeActivity.showExitPrompt = true;
                        indexPager = HomeActivity.pendingCallback;
                        if (indexPager == null) {
                            return;
                        }
                        indexPager.finish();
                        return;
                    }
                    HomeActivity.showExitPrompt = true;
                    indexPager = HomeActivity.pendingCallback;
                    if (indexPager == null) {
                        return;
                    }
                    indexPager.finish();
                    return;
                }
                HomeActivity.showExitPrompt = true;
                indexPager = HomeActivity.pendingCallback;
                if (indexPager == null) {
                    return;
                }
                indexPager.finish();
                return;
            case 3:
                // Dictionary detail row: sends the shown word, the fixed value 10 and the clicked
                // view to the word listener.
                DictionaryDetailRecyclerViewAdapter dictionaryDetailRecyclerViewAdapter = (DictionaryDetailRecyclerViewAdapter) this.target;
                DictionaryDetailRecyclerViewAdapter.TranslationViewHolder translationViewHolder = (DictionaryDetailRecyclerViewAdapter.TranslationViewHolder) this.argument;
                Intrinsics.checkNotNullParameter(dictionaryDetailRecyclerViewAdapter, "this$0");
                Intrinsics.checkNotNullParameter(translationViewHolder, "this$1");
                dictionaryDetailRecyclerViewAdapter.wordListener.onItemClick(translationViewHolder.wordText.getText().toString(), 10, view);
                return;
            case 4:
                RecyclerView.ViewHolder viewHolder = (BraviVelAdapter.BraviVelViewHolder) this.target;
                BraviVelAdapter braviVelAdapter = (BraviVelAdapter) this.argument;
                Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                Intrinsics.checkNotNullParameter(braviVelAdapter, "this$0");
                // The row stays disabled for 500 ms around onViewAllClick, so a fast double tap
                // fires it once.
                viewHolder.itemView.setEnabled(false);
                braviVelAdapter.listener.onViewAllClick();
                try {
                    // The Handler uses the calling thread's looper, which is the main one for UI
                    // clicks.
                    new Handler(Looper.myLooper()).postDelayed(() -> viewHolder.itemView.setEnabled(true), 500L);
                    return;
                } catch (Exception e) {
                    // If the Handler cannot be made or posted to, the row is re-enabled at once so
                    // it is not left unclickable.
                    viewHolder.itemView.setEnabled(true);
                    return;
                }
            case 5:
                BraviVelAdapter2 braviVelAdapter2 = (BraviVelAdapter2) this.target;
                BraviVelModel braviVelModel = (BraviVelModel) this.argument;
                Intrinsics.checkNotNullParameter(braviVelAdapter2, "this$0");
                Intrinsics.checkNotNullParameter(braviVelModel, "$lesson");
                braviVelAdapter2.listener.onLessonClick(braviVelModel);
                return;
            case 6:
                ItemAdapter itemAdapter = (ItemAdapter) this.target;
                WordCard itemModel = (WordCard) this.argument;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(itemModel, "$item");
                itemAdapter.getListener().openHomeWithWord(itemModel);
                return;
            case 7:
                JalnoNexTodayListAdapter jalnoNexTodayListAdapter = (JalnoNexTodayListAdapter) this.target;
                JalnoNexToday jalnoNexToday = (JalnoNexToday) this.argument;
                Intrinsics.checkNotNullParameter(jalnoNexTodayListAdapter, "this$0");
                Intrinsics.checkNotNullParameter(jalnoNexToday, "$fileItem");
                jalnoNexTodayListAdapter.listener.onWordClick(jalnoNexToday);
                return;
            case 8:
                SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) this.target;
                WordSearchHistory wordSearchHistory = (WordSearchHistory) this.argument;
                Intrinsics.checkNotNullParameter(searchHistoryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wordSearchHistory, "$wordSearchItem");
                searchHistoryAdapter.listener.onItemClick(wordSearchHistory, view);
                return;
            case 9:
                // History edit delete: the argument is the list of entries to remove.
                SearchHistoryEditFragment searchHistoryEditFragment = (SearchHistoryEditFragment) this.target;
                ArrayList wordsToDelete = (ArrayList) this.argument;
                // isDeleting is set on the click thread before the coroutine starts.
                searchHistoryEditFragment.isDeleting = true;
                // A standalone scope on Dispatchers.IO, so the deletion is not cancelled when the
                // fragment goes away.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeleteWordsAction(searchHistoryEditFragment, wordsToDelete, null));
                return;
            default:
                CountryName countryName = (CountryName) this.target;
                LanguageListAdapter languageListAdapter = (LanguageListAdapter) this.argument;
                Intrinsics.checkNotNullParameter(countryName, "$language");
                Intrinsics.checkNotNullParameter(languageListAdapter, "this$0");
                // Language rows: a code "fr" reaches onLanguageSelected, while "en" is ignored.
                if (!Intrinsics.areEqual(countryName.getLanguageCode(), "en")) {
                    languageListAdapter.getListener().onLanguageSelected(countryName);
                    return;
                }
                return;
        }
    }
}
