package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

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

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import timber.log.Timber;

/**
 * Loads and shows one interstitial for a tag. Users whose subscription preference reads
 * "purchased" are skipped entirely.
 */
public final class InterstitialAd {

    @NotNull
    public final String tag;

    public interface InterstitialListener {
        public abstract void onAdFailedToLoad(@NonNull String error);
        public abstract void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad);
    }

    public InterstitialAd(String tag) {
        this.tag=tag;
    }

    public String adUnitId;
    public boolean isLoading;
    public com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    public InterstitialListener listener;

    public final void loadAd(final Context context, boolean showAd) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The preference is compared as a string, so a missing value becomes "null" and does not
        // count as purchased.
        if (Intrinsics.areEqual(String.valueOf(PreferenceUtils.getString(context, R.string.pref_subscription_purchases)), "purchased")) {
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
                Timber.Forest requestLog = Timber.Forest;
                requestLog.tag("ad_impression");
                requestLog.d(this.tag + " request interstitial");
                // On the splash screen the shared AdUtils.isLoading flag is raised as well; the
                // dismiss, failure and show callbacks clear it.
                if (context instanceof SplashScreen) {
                    AdUtils.isLoading = true;
                }

                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                AdRequest adRequest = requestBuilder.build();
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, String.valueOf(this.adUnitId), adRequest, new InterstitialAdLoadCallback() {
                    // Load failed.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        InterstitialAd interstitialAd2 = InterstitialAd.this;
                        // Clearing both fields lets the next loadAd call start a fresh request.
                        interstitialAd2.isLoading = false;
                        interstitialAd2.interstitialAd = null;
                        InterstitialListener interstitialListener = interstitialAd2.listener;
                        if (interstitialListener != null) {
                            String message = loadAdError.getMessage();
                            Intrinsics.checkNotNullExpressionValue(message, "loadAdError.message");
                            interstitialListener.onAdFailedToLoad(message);
                        }
                        new AdUtils();

                        if (AdUtils.isNetworkConnected(context)) {
                            InterstitialAd.this.getClass();
                        }

                        Timber.Forest failLog = Timber.Forest;
                        failLog.tag("ad_impression");
                        failLog.d(InterstitialAd.this.tag + " failed interstitial");
                        if (context instanceof HomeActivity) {
                            InterstitialAd.this.getClass();
                        }
                    }

                    // Load succeeded.
                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd obj) {
                        com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = (com.google.android.gms.ads.interstitial.InterstitialAd) obj;
                        // The ad is cached for showInterstitial and then reported to the listener.
                        InterstitialAd.this.isLoading = false;
                        InterstitialAd interstitialAd2 = InterstitialAd.this;
                        interstitialAd2.interstitialAd = loadedAd;
                        InterstitialListener loadListener = interstitialAd2.listener;
                        if (loadListener != null) {
                            loadListener.onAdLoaded(interstitialAd2.interstitialAd);
                        }
                        boolean isHome = context instanceof HomeActivity;
                        Timber.Forest loadLog = Timber.Forest;
                        loadLog.tag("ad_impression");
                        loadLog.d(InterstitialAd.this.tag + " load interstitial");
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
    public final void showInterstitial(final Activity activity, final boolean reloadAfterDismiss, LanguageViewModel languageViewModel, AdState adState, String homeIntCheck, Function1<? super Boolean, Unit> onDismiss) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(languageViewModel, "baseViewModel");
        Intrinsics.checkNotNullParameter(homeIntCheck, "homeIntCheck");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        String purchaseState = String.valueOf(PreferenceUtils.getString(activity, R.string.pref_subscription_purchases));
        if (!Intrinsics.areEqual(purchaseState, "purchased")) {
            com.google.android.gms.ads.interstitial.InterstitialAd currentAd = this.interstitialAd;
            if (currentAd != null) {
                // The callback is attached before the show so that dismissal, failure and display
                // are all observed.
                InterstitialCallback interstitialCallback = new InterstitialCallback(activity, languageViewModel, homeIntCheck, adState, this, reloadAfterDismiss);
                if (currentAd != null) {
                    currentAd.setFullScreenContentCallback(interstitialCallback);
                }
                com.google.android.gms.ads.interstitial.InterstitialAd adToShow = this.interstitialAd;
                if (adToShow != null) {
                    // An interstitial is never shown over an app-open ad; that case falls through
                    // to onDismiss(false).
                    if (!AppOpenManager.isShowingAd) {
                        // onDismiss(true) runs before the ad is displayed, not after it closes.
                        onDismiss.invoke(Boolean.TRUE);
                        GlobalScope globalScope = GlobalScope.INSTANCE;
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        // Shows the loaded ad on the main dispatcher.
                        @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.ads.AdmobIntLoader$showInterstitial$2", f = "AdmobIntLoader.kt", l = {}, m = "invokeSuspend")
                        final class ShowInterstitial extends SuspendLambda implements Function2<Object, Object, Object> {
                            @Override
                            public final Object invokeSuspend(Object result) {
                                ResultKt.throwOnFailure(result);
                                // The field is read again inside the coroutine and may already be
                                // null by then; if so, nothing is shown.
                                com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = InterstitialAd.this.interstitialAd;
                                if (loadedAd != null) {
                                    loadedAd.show(activity);
                                }
                                return Unit.INSTANCE;
                            }

                            public ShowInterstitial(Continuation<? super ShowInterstitial> continuation) {
                                super(2, (Continuation) continuation);
                            }

                            @Override
                            public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                                return (Continuation<Unit>) (Continuation) new ShowInterstitial((Continuation) continuation);
                            }

                            @Override
                            public final Object invoke(Object scope, Object continuation) {
                                return ((ShowInterstitial) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                            }
                        }

                        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ShowInterstitial(null));
                        return;
                    }
                }
            }
        }
        // Reached whenever no show was started.
        onDismiss.invoke(Boolean.FALSE);
    }

    // Default-argument bridge: bit 8 clears adState, bit 16 passes an empty homeIntCheck.
    public static void showInterstitial$default(InterstitialAd interstitialAd, Activity activity, boolean reloadAfterDismiss, LanguageViewModel languageViewModel, AdState adState, Function1 onDismiss, int mask) {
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
    public static final class InterstitialCallback extends FullScreenContentCallback {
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
        public final void onAdDismissedFullScreenContent() {
            // On dismissal the shared loading flag is released, the screen's state is cleared and
            // the used ad is dropped.
            AdUtils.isLoading = false;
            Activity activity = this.activity;
            if (activity instanceof SplashScreen) {
                this.baseViewModel.adState.interstitialAd = null;
            } else if (activity instanceof HomeActivity) {

                // On the home screen, "back_search" clears interstitialBack and any other check clears
                // interstitialFront; adState may be null.
                if(Intrinsics.areEqual(this.homeIntCheck,"back_search")) {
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
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            // A failure to show clears the same state as a dismissal but never reloads.
            AdUtils.isLoading = false;
            Activity activity = this.activity;
            if (activity instanceof SplashScreen) {
                this.baseViewModel.adState.interstitialAd = null;
            } else if (activity instanceof HomeActivity) {

                if(Intrinsics.areEqual(this.homeIntCheck,"back_search")) {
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
        public final void onAdShowedFullScreenContent() {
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

                if(Intrinsics.areEqual(this.homeIntCheck,"back_search")) {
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
