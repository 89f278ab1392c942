/*
 * Handles the search bar's editor action. For action id 3 it shows a loading animation, then
 * either rejects empty input with a toast or decides on a search interstitial before running the
 * search. The ad choice reads the fragment's local counter and an optional remote
 * search_ad_counter. A remote value of zero shows an ad on every search, and a positive value
 * shows one when the local count is a multiple of it. When no interstitial is loaded,
 * createInterstitialAd may be called instead. searchWord runs for all non-empty input whatever
 * happened with the ad, and every action id is reported as handled.
 */
package app.dictionary.detail;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdDetailsCounter;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings;

import app.ads.InterstitialAd;
import app.nav.AdUtils;
import lg.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final android.view.View view;
    public final DictionaryDetailFragment fragment;

    public EditorActionListener(android.view.View view2, DictionaryDetailFragment dictionaryDetailFragment) {
        this.view = view2;
        this.fragment = dictionaryDetailFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        android.view.View view2 = this.view;
        DictionaryDetailFragment dictionaryDetailFragment = this.fragment;
        int i2 = DictionaryDetailFragment.$r8$clinit;
        Intrinsics.f("$view", view2);
        Intrinsics.f("this$0", dictionaryDetailFragment);
        // Other action ids skip all the work below but still return true, so they are consumed as
        // well.
        if (i == 3) {
            ((ConstraintLayout) view2.findViewById(R.id.animation_layout)).setVisibility(0);
            ((LottieAnimationView) view2.findViewById(R.id.animation_view)).h();
            // If the text as returned by sg.n_2.i0 is empty, the toast is routed through
            // runIfAttached and the animation layout shown just above is hidden again. No search
            // is run.
            if (sg.n_2.i0(((EditText) view2.findViewById(R.id.edittextSearchBar)).getText().toString()).toString().length() == 0) {
                dictionaryDetailFragment.runIfAttached(new ShowCannotTextToastLambda(dictionaryDetailFragment));
                ((ConstraintLayout) view2.findViewById(R.id.animation_layout)).setVisibility(8);
                ((LottieAnimationView) view2.findViewById(R.id.animation_view)).g();
            } else {
                // With a loaded interstitial, the language switch is disabled first. The remote
                // settings are then read once and used for every check below.
                if (dictionaryDetailFragment.getAdSettings().interstitialAd != null) {
                    dictionaryDetailFragment.disableLanguageSwitch();
                    RemoteAdSettings remoteAdSettings = dictionaryDetailFragment.getDictionaryViewModel().getRemoteAdSettings();
                    StringBuilder sb = new StringBuilder();
                    sb.append(dictionaryDetailFragment.getAdSettings().counter);
                    sb.append(" -- ");
                    Integer num = null;
                    RemoteAdDetailsCounter remoteAdDetailsCounter;
                    Integer searchAdCounter;
                    if (remoteAdSettings != null && (remoteAdDetailsCounter = remoteAdSettings.getSearch_ad_counter()) != null) {
                        searchAdCounter = remoteAdDetailsCounter.getCounter();
                    } else {
                        searchAdCounter = null;
                    }
                    sb.append(searchAdCounter);
                    // The local and remote counters are logged on each search that has an
                    // interstitial loaded.
                    Log.e("Counter", sb.toString());
                    RemoteAdDetailsCounter remoteAdDetailsCounter2;
                    // counterIsZero is true only when the remote settings and their
                    // search_ad_counter both exist and the counter is 0. That path shows an ad on
                    // every search and never advances the local counter.
                    boolean counterIsZero = remoteAdSettings != null && (remoteAdDetailsCounter2 = remoteAdSettings.getSearch_ad_counter()) != null && remoteAdDetailsCounter2.getCounter() == 0;
                    if (!counterIsZero) {
                        int counter = dictionaryDetailFragment.getAdSettings().counter;
                        if (remoteAdSettings != null) {
                            RemoteAdDetailsCounter remoteAdDetailsCounter3 = remoteAdSettings.getSearch_ad_counter();
                            if (remoteAdDetailsCounter3 != null) {
                                num = remoteAdDetailsCounter3.getCounter();
                            }
                        }
                        // Null remote settings or a null search_ad_counter leave num null, and
                        // then no ad is shown here. counterIsZero is false in that case, so
                        // that path reaches this line.
                        // With a remote counter of 3, local counts 0, 3 and 6 show an ad, and
                        // counts 1, 2, 4 and 5 only set backAdEnabled.
                        if (num != null && counter % num.intValue() == 0) {
                            FragmentActivity activity = dictionaryDetailFragment.getActivity();
                            if (activity != null) {
                                // backAdEnabled is cleared whenever an ad is shown on search and
                                // set when one is not. It is static on HomeActivity, so every
                                // instance reads the same value.
                                HomeActivity.backAdEnabled = false;
                                InterstitialAd interstitialAd = dictionaryDetailFragment.getAdSettings().interstitialAd;
                                if (interstitialAd != null) {
                                    // This path calls showInterstitial$default. The zero-counter
                                    // path calls showInterstitial with an explicit "search"
                                    // argument.
                                    InterstitialAd.showInterstitial$default(interstitialAd, activity, remoteAdSettings.getSearch_interstitial().getShow(), dictionaryDetailFragment.getDictionaryViewModel(), dictionaryDetailFragment.getAdSettings(), IgnoreBooleanLambdaA.INSTANCE, 16);
                                }
                            }
                        } else {
                            HomeActivity.backAdEnabled = true;
                        }
                        // The local counter advances on each search through this path, whether or
                        // not an ad was shown.
                        dictionaryDetailFragment.getAdSettings().counter++;
                    } else {
                        FragmentActivity activity2 = dictionaryDetailFragment.getActivity();
                        if (activity2 != null) {
                            HomeActivity.backAdEnabled = false;
                            InterstitialAd interstitialAd2 = dictionaryDetailFragment.getAdSettings().interstitialAd;
                            if (interstitialAd2 != null) {
                                interstitialAd2.showInterstitial(activity2, remoteAdSettings.getSearch_interstitial().getShow(), dictionaryDetailFragment.getDictionaryViewModel(), dictionaryDetailFragment.getAdSettings(), "search", IgnoreBooleanLambdaB.INSTANCE);
                            }
                        }
                    }
                } else {
                    // Without a loaded interstitial, no ad is shown for this search. backAdEnabled
                    // is set, and if a context exists and AdUtils reports a network,
                    // createInterstitialAd is called with it.
                    HomeActivity.backAdEnabled = true;
                    Context context = dictionaryDetailFragment.getContext();
                    if (context != null) {
                        new AdUtils();
                        if (AdUtils.isNetworkConnected(context)) {
                            if (dictionaryDetailFragment.getAdSettings().interstitialAd == null) {
                                dictionaryDetailFragment.createInterstitialAd(context);
                            } else {
                                InterstitialAd interstitialAd3 = dictionaryDetailFragment.getAdSettings().interstitialAd;
                            }
                        }
                    }
                }
                // The query is read again from the edit text and passed through sg.n_2.i0. This
                // happens after any ad call has been made.
                dictionaryDetailFragment.searchWord(sg.n_2.i0(((EditText) view2.findViewById(R.id.edittextSearchBar)).getText().toString()).toString());
            }
        }
        return true;
    }
}
