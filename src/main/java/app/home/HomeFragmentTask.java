/*
 * Runnable that performs one of four HomeFragment actions chosen by the constructor's action code.
 * Action 0 opens a DictionaryDetailFragment on the back stack. It opens it either for a word
 * passed in through openFrom or as a plain detail screen that may also reveal the native ad. It
 * then resets the ad counter, drops the handled openFrom argument and finishes any pending
 * spotlight. Action 1 re-enables conversationLayout, action 2 changes the container's visibility,
 * and any other code starts PermissionActivity with the check extra set to drawOverApp.
 */
package app.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import app.dictionary.detail.DictionaryDetailFragment;
import app.nav.AdUtils;

import androidx.fragment.app.FragmentActivity;

import com.takusemba.spotlight.Spotlight;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.eltefen.english.translate.language.translator.meaning.lockscreen.PermissionActivity;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdDetails;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings;

public final class HomeFragmentTask implements Runnable {

    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentTask(HomeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {

        DictionaryDetailFragment dictionaryDetailFragment;
        switch (action)
        {
            case 0:
            {
                Bundle bundle;
                // "112" means that no word was handed over to the home screen
                String clickedWord_s = "112";
                // When openFrom differs from the marker, the detail screen opens in select_word
                // mode and the trimmed word goes into queryText. For example, openFrom " hello "
                // becomes the query "hello".
                if (!Intrinsics.areEqual(fragment.getOpenFrom(), clickedWord_s)) {
                    dictionaryDetailFragment = new DictionaryDetailFragment();
                    bundle = new Bundle();
                    bundle.putString("clickedWordFromOutside", "select_word");
                    bundle.putString("param2", "");
                    dictionaryDetailFragment.setArguments(bundle);
                    MutableLiveData<String> selectedWord = fragment.getHomeViewModel().queryText;
                    String clickedWord = fragment.getOpenFrom();
                    // A null openFrom is not equal to the marker, so it reaches this branch and
                    // checkNotNull throws. Callers must therefore supply either a word or the
                    // marker.
                    Intrinsics.checkNotNull(clickedWord);
                    selectedWord.setValue(StringsKt.trim((CharSequence) clickedWord).toString());
                } else {

                    dictionaryDetailFragment = new DictionaryDetailFragment();
                    bundle = new Bundle();
                    bundle.putString("clickedWordFromOutside", "");
                    bundle.putString("param2", "");
                    dictionaryDetailFragment.setArguments(bundle);
                    RemoteAdSettings settings = fragment.languageViewModel().getRemoteAdSettings();
                    RemoteAdDetails remoteAdDetailsModel;
                    Boolean bool;
                    // A missing settings object or home_native entry counts as not showing the
                    // native ad.
                    if (settings == null || (remoteAdDetailsModel = settings.getHome_native()) == null) {
                        bool = Boolean.FALSE;
                    } else {
                        bool = remoteAdDetailsModel.getShow();
                    }
                    // A null show flag is rejected here by checkNotNull instead of failing when it
                    // is unboxed below.
                    Intrinsics.checkNotNull(bool);
                    // The native ad is made visible only when the remote settings allow it and the
                    // ad state already holds a loaded native ad. Otherwise nothing ad-related
                    // happens.
                    if (bool) {
                        if (fragment.getAdState().nativeAd != null) {
                            fragment.checkIfFragmentAttached(new NativeAdVisibilityLambda(fragment));
                        }
                    }
                }
                // The ad counter is reset on both paths, before the detail screen is shown.
                fragment.getAdState().count = 0;
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity the detail fragment is built but never shown,
                // although the cleanup below still runs.
                if (activity != null) {
                    fragment.getAdUtils().getClass();
                    AdUtils.showFragmentOnBackStack(dictionaryDetailFragment, activity);
                }
                // The handled openFrom value is removed from the fragment's arguments, so the
                // arguments no longer carry it.
                bundle = fragment.getArguments();
                if (bundle != null) {
                    bundle.remove("openFrom");
                }
                Spotlight topFragment = HomeActivity.pendingCallback;
                // A pending spotlight held by HomeActivity is finished and showExitPrompt is set.
                // When none is pending, the flag is left unchanged.
                if (topFragment != null) {
                    topFragment.finish();
                    HomeActivity.showExitPrompt = true;
                }
                return;
            }
            case 1:
            {
                ((LinearLayout) fragment.findCachedViewById(R.id.conversationLayout)).setEnabled(true);
                return;
            }
            case 2:
            {
                // The lookup may return null, and in that case the visibility change is skipped.
                View view = (FrameLayout) this.fragment.findCachedViewById(R.id.container);
                if (view != null) view.setVisibility(8);
                return;
            }
            default:
            {
                // requireActivity throws if the fragment is not attached to an activity at this
                // point.
                fragment.startActivity(
                        new Intent(fragment.requireActivity(), PermissionActivity.class).putExtra("check", "drawOverApp")
                );
                return;
            }
        }
    }
}
