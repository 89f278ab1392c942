package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import ah.g_2;

import app.base.LanguageViewModel;
import app.dao.AdState;
import app.nav.AdUtils;
import app.prefs.PreferenceUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.ads.AppOpenManager;
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizWebViewActivity;
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity;
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen;

import fg.h_2;

import kg.l_2;
import kg.p_2;

import lg.j_2;

import org.jetbrains.annotations.NotNull;

import u9.oa_2;

import ug.b0_2;
import ug.m0_2;
import ug.w0_2;

/**
 * Loads and shows one interstitial for a tag. Users whose subscription preference reads
 * "purchased" are skipped entirely.
 */
public final class InterstitialAd {

    @NotNull
    public final String tag;

    public interface InterstitialListener {
        public abstract void onAdFailedToLoad(@NonNull String error);
        public abstract void onAdLoaded(p8.a_2 ad);
    }

    public InterstitialAd(String tag) {
        this.tag=tag;
    }

    public String adUnitId;
    public boolean isLoading;
    public p8.a_2 interstitialAd;

    public InterstitialListener listener;

    public final void loadAd(final Context context, boolean showAd) {
        j_2.f("context", context);
        // The preference is compared as a string, so a missing value becomes "null" and does not
        // count as purchased.
        if (j_2.a(String.valueOf(PreferenceUtils.getPreference(context, R.string.pref_subscription_purchases)), "purchased")) {
            return;
        }
        // With showAd false, no load is attempted.
        if (showAd) {
            new AdUtils();
            if (!AdUtils.isNetworkConnected(context)) {
                return;
            }
            // Only one load runs at a time, and only after an ad unit id has been set.
            if (!this.isLoading && this.adUnitId != null) {
                // An ad that is already cached goes to the listener instead of a new load;
                // exceptions the listener throws are swallowed.
                if (this.interstitialAd != null) {

                    try {
                        if (listener != null) {
                            listener.onAdLoaded(interstitialAd);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
                // Set before the request so that repeated calls return early until a load callback
                // clears it.
                this.isLoading = true;
                gi.a_2.b_2 requestLog = gi.a_2.a;
                requestLog.f("ad_impression");
                requestLog.b(this.tag + " request interstitial");
                // On the splash screen the shared AdUtils.isLoading flag is raised as well; the
                // dismiss, failure and show callbacks clear it.
                if (context instanceof SplashScreen) {
                    AdUtils.isLoading = true;
                }

                h8.e_2.a_2 requestBuilder = new h8.e_2.a_2();
                h8.e_2 adRequest = new h8.e_2(requestBuilder);
                p8.a_2.a(context, String.valueOf(this.adUnitId), adRequest, new p8.b_2() {
                    // Load failed.
                    @Override
                    public void q(h8.j_2 loadAdError) {
                        InterstitialAd interstitialAd2 = InterstitialAd.this;
                        // Clearing both fields lets the next loadAd call start a fresh request.
                        interstitialAd2.isLoading = false;
                        interstitialAd2.interstitialAd = null;
                        InterstitialListener interstitialListener = interstitialAd2.listener;
                        if (interstitialListener != null) {
                            String message = loadAdError.b;
                            j_2.e("loadAdError.message", message);
                            interstitialListener.onAdFailedToLoad(message);
                        }
                        new AdUtils();

                        if (AdUtils.isNetworkConnected(context)) {
                            InterstitialAd.this.getClass();
                        }

                        gi.a_2.b_2 failLog = gi.a_2.a;
                        failLog.f("ad_impression");
                        failLog.b(InterstitialAd.this.tag + " failed interstitial");
                        if (context instanceof HomeActivity) {
                            InterstitialAd.this.getClass();
                        }
                    }

                    // Load succeeded.
                    @Override
                    public void s(Object obj) {
                        p8.a_2 loadedAd = (p8.a_2) obj;
                        // The ad is cached for showInterstitial and then reported to the listener.
                        InterstitialAd.this.isLoading = false;
                        InterstitialAd interstitialAd2 = InterstitialAd.this;
                        interstitialAd2.interstitialAd = loadedAd;
                        InterstitialListener loadListener = interstitialAd2.listener;
                        if (loadListener != null) {
                            loadListener.onAdLoaded(interstitialAd2.interstitialAd);
                        }
                        boolean isHome = context instanceof HomeActivity;
                        gi.a_2.b_2 loadLog = gi.a_2.a;
                        loadLog.f("ad_impression");
                        loadLog.b(InterstitialAd.this.tag + " load interstitial");
                    }
                });
                return;
            }
        }
    }

    /**
     * Shows the cached ad unless the user has subscribed, no ad is cached, or an app-open ad is on
     * screen. onDismiss gets true when a show starts and false on every other path.
     */
    public final void showInterstitial(final Activity activity, final boolean reloadAfterDismiss, LanguageViewModel languageViewModel, AdState adState, String homeIntCheck, l_2<? super Boolean, bg.j_2> onDismiss) {
        j_2.f("activity", activity);
        j_2.f("baseViewModel", languageViewModel);
        j_2.f("homeIntCheck", homeIntCheck);
        j_2.f("onDismiss", onDismiss);
        String purchaseState = String.valueOf(PreferenceUtils.getPreference(activity, R.string.pref_subscription_purchases));
        if (!j_2.a(purchaseState, "purchased")) {
            p8.a_2 currentAd = this.interstitialAd;
            if (currentAd != null) {
                // The callback is attached before the show so that dismissal, failure and display
                // are all observed.
                InterstitialCallback interstitialCallback = new InterstitialCallback(activity, languageViewModel, homeIntCheck, adState, this, reloadAfterDismiss);
                if (currentAd != null) {
                    currentAd.b(interstitialCallback);
                }
                p8.a_2 adToShow = this.interstitialAd;
                if (adToShow != null) {
                    // An interstitial is never shown over an app-open ad; that case falls through
                    // to onDismiss(false).
                    if (!AppOpenManager.isShowingAd) {
                        // onDismiss(true) runs before the ad is displayed, not after it closes.
                        onDismiss.invoke(Boolean.TRUE);
                        w0_2 globalScope = w0_2.q;
                        ah.c_2 defaultDispatcher = m0_2.a;
                        // Shows the loaded ad on the main dispatcher.
                        @fg.e_2(c = "com.eltefen.english.translate.language.translator.meaning.ads.AdmobIntLoader$showInterstitial$2", f = "AdmobIntLoader.kt", l = {}, m = "invokeSuspend")
                        final class ShowInterstitial extends h_2 implements p_2 {
                            @Override
                            public final Object invokeSuspend(Object result) {
                                oa_2.z(result);
                                // The field is read again inside the coroutine and may already be
                                // null by then; if so, nothing is shown.
                                p8.a_2 loadedAd = InterstitialAd.this.interstitialAd;
                                if (loadedAd != null) {
                                    loadedAd.d(activity);
                                }
                                return bg.j_2.a;
                            }

                            public ShowInterstitial(dg.d<? super ShowInterstitial> continuation) {
                                super(2, (dg.d) continuation);
                            }

                            @Override
                            public final dg.d<bg.j_2> create(Object value, dg.d<?> continuation) {
                                return (dg.d<bg.j_2>) (dg.d) new ShowInterstitial((dg.d) continuation);
                            }

                            @Override
                            public final Object invoke(Object scope, Object continuation) {
                                return ((ShowInterstitial) (Object) create((b0_2) scope, (dg.d) continuation)).invokeSuspend(bg.j_2.a);
                            }
                        }

                        oa_2.q(globalScope, zg.l_2.a, new ShowInterstitial(null), 2);
                        return;
                    }
                }
            }
        }
        // Reached whenever no show was started.
        onDismiss.invoke(Boolean.FALSE);
    }

    // Default-argument bridge: bit 8 clears adState, bit 16 passes an empty homeIntCheck.
    public static void showInterstitial$default(InterstitialAd interstitialAd, Activity activity, boolean reloadAfterDismiss, LanguageViewModel languageViewModel, AdState adState, l_2 onDismiss, int mask) {
        if ((mask & 8) != 0) {
            adState = null;
        }
        // With bit 16 set, homeIntCheck is empty; otherwise it is null, because this bridge takes
        // no homeIntCheck argument.
        String homeIntCheck = (mask & 16) != 0 ? "" : null;
        interstitialAd.showInterstitial(activity, reloadAfterDismiss, languageViewModel, adState, homeIntCheck, onDismiss);
    }

    /**
     * Clears the pending ad state of the screen that showed the ad when the ad closes, fails or
     * appears; which field is cleared depends on the activity type.
     */
    public static final class InterstitialCallback extends g_2 {
        public final Activity activity;
        public final LanguageViewModel baseViewModel;
        public final AdState adState;
        public final InterstitialAd interstitial;
        public final boolean reloadAfterDismiss;

        @NotNull
        public final String homeIntCheck;

        public InterstitialCallback(Activity activity, LanguageViewModel languageViewModel, String homeIntCheck, AdState adState, InterstitialAd interstitialAd, boolean reloadAfterDismiss) {
            this.activity = activity;
            this.baseViewModel = languageViewModel;
            this.homeIntCheck=homeIntCheck;
            this.adState = adState;
            this.interstitial = interstitialAd;
            this.reloadAfterDismiss = reloadAfterDismiss;
        }

        // Ad dismissed.
        @Override 
        public final void p() {
            // On dismissal the shared loading flag is released, the screen's state is cleared and
            // the used ad is dropped.
            AdUtils.isLoading = false;
            Activity activity = this.activity;
            if (activity instanceof SplashScreen) {
                this.baseViewModel.adState.interstitialAd = null;
            } else if (activity instanceof HomeActivity) {

                // On the home screen, "back_search" clears interstitialBack and any other check clears
                // interstitialFront; adState may be null.
                if(j_2.a(this.homeIntCheck,"back_search")) {
                    AdState adState = this.adState;
                    if (adState != null) {
                        adState.interstitialBack = null;
                    }
                }else {
                    AdState adState2 = this.adState;
                    if (adState2 != null) {
                        adState2.interstitialFront = null;
                    }
                }
                this.baseViewModel.adState.interstitialAd = null;
                this.baseViewModel.adState.tutorialAd = null;
            } else if (activity instanceof QuizWebViewActivity) {
                this.baseViewModel.adState.quizAd = null;
            } else if (activity instanceof CameraActivity) {
                this.baseViewModel.adState.retrySync = null;
            } else if (activity instanceof SubscriptionScreenActivity) {
                this.baseViewModel.adState.interstitialAd = null;
            }
            // Tells AppOpenManager that the interstitial has closed; u() sets this back to false.
            AppOpenManager.isInterstitialClosed = true;
            // An ad is used once, so a dismissed ad is never shown again.
            this.interstitial.interstitialAd = null;
            // When requested, the next ad is loaded at once for this activity.
            if (this.reloadAfterDismiss) {
                this.interstitial.loadAd(activity, true);
            }
        }

        // Ad failed to show.
        @Override 
        public final void r(h8.a_2 adError) {
            // A failure to show clears the same state as a dismissal but never reloads.
            AdUtils.isLoading = false;
            Activity activity = this.activity;
            if (activity instanceof SplashScreen) {
                this.baseViewModel.adState.interstitialAd = null;
            } else if (activity instanceof HomeActivity) {

                if(j_2.a(this.homeIntCheck,"back_search")) {
                    AdState adState = this.adState;
                    if (adState != null) {
                        adState.interstitialBack = null;
                    }
                }else {
                    AdState adState2 = this.adState;
                    if (adState2 != null) {
                        adState2.interstitialFront = null;
                    }
                }
                this.baseViewModel.adState.interstitialAd = null;
                this.baseViewModel.adState.tutorialAd = null;
            } else if (activity instanceof QuizWebViewActivity) {
                this.baseViewModel.adState.quizAd = null;
            } else if (activity instanceof CameraActivity) {
                this.baseViewModel.adState.retrySync = null;
            } else if (activity instanceof SubscriptionScreenActivity) {
                this.baseViewModel.adState.interstitialAd = null;
            }
            AppOpenManager.isInterstitialClosed = true;
            this.interstitial.interstitialAd = null;
        }

        // Ad shown.
        @Override 
        public final void u() {
            // The ad is dropped as soon as it appears, so showInterstitial cannot reuse it while
            // it is on screen.
            this.interstitial.interstitialAd = null;
            // Marks an interstitial as open until p() or r() sets the flag back to true.
            AppOpenManager.isInterstitialClosed = false;
            AdUtils.isLoading = false;
            Activity activity = this.activity;
            if (activity instanceof SplashScreen) {
                this.baseViewModel.adState.interstitialAd = null;
            } else if (activity instanceof HomeActivity) {

                if(j_2.a(this.homeIntCheck,"back_search")) {
                    AdState adState = this.adState;
                    if (adState != null) {
                        adState.interstitialBack = null;
                    }
                }else {
                    AdState adState2 = this.adState;
                    if (adState2 != null) {
                        adState2.interstitialFront = null;
                    }
                }
                this.baseViewModel.adState.interstitialAd = null;
                this.baseViewModel.adState.tutorialAd = null;
            } else if (activity instanceof QuizWebViewActivity) {
                this.baseViewModel.adState.quizAd = null;
            } else if (activity instanceof CameraActivity) {
                this.baseViewModel.adState.retrySync = null;
            } else if (activity instanceof SubscriptionScreenActivity) {
                this.baseViewModel.adState.interstitialAd = null;
            }
        }
    }
}
