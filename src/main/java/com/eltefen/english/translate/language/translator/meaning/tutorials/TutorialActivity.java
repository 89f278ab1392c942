/*
 * Runs a three-page onboarding pager with a dots indicator and, once the user grants the
 * draw-over-apps permission, starts the lock screen service and moves on.
 * requestOverlayPermission() opens the system settings screen with request code 1, and
 * onActivityResult() handles that code. If the permission was granted, it stores the tutorial and
 * lock screen preferences and then opens one of three things: the subscription screen, a preloaded
 * interstitial followed by home, or home directly. Views are looked up through findCachedView(),
 * which shares viewCache across all callers. onCreate() also starts a coroutine that observes
 * recent languages for the life of the activity.
 */
package com.eltefen.english.translate.language.translator.meaning.tutorials;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.InterstitialAd;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import app.lockscreen.LockscreenController;
import app.nav.AdUtils;
import app.nav.UiUtils;
import tutorial.OverlayPermissionListener;
import tutorial.TutorialPageChangeCallback;
import tutorial.TutorialPagerAdapter;

import clipboard.ClickHandler;
import clipboard.ObserverDispatcher;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdDetails;
import com.eltefen.english.translate.language.translator.meaning.remote_config.RemoteAdSettings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;

import app.prefs.PreferenceUtils;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.internal.MainDispatcherLoader;

public final class TutorialActivity extends BaseActivity {
    /**
     * Index of the pager page shown first.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * Resolved from the Koin root scope on the first getValue() call, then reused.
     */
    public final Lazy helper;
    /**
     * Three string resource ids, one per tutorial page, in page order, each paired with the title
     * at the same index.
     */
    public final Integer[] subtitles;
    public final Integer[] titles;
    /**
     * Maps a view id to the view found for it, filled only by findCachedView().
     */
    public LinkedHashMap viewCache;

    public TutorialActivity() {
        this.viewCache = new LinkedHashMap();
        this.helper = LazyKt.lazy(new Function0() {
            @Override
            public final Object invoke() {
                // Looks AdUtils up by its Kotlin class, with no qualifier and no parameters.
                return ComponentCallbackExtKt.getKoin(TutorialActivity.this).get_scopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(AdUtils.class), null, null);
            }
        });
        // Three title string resource ids, one per tutorial page, in page order.
        this.titles = new Integer[]{Integer.valueOf(R.string.str_dict_and_trans), Integer.valueOf(R.string.str_wizardry_translate), Integer.valueOf(R.string.str_word_lock_screen)};
        this.subtitles = new Integer[]{Integer.valueOf(R.string.str_sub_tutorial_page1_modified), Integer.valueOf(R.string.str_sub_tutorial_page2), Integer.valueOf(R.string.str_sub_tutorial_page3)};
    }

    // Looks a view up by id once and keeps it in the cache.
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        // The int id is boxed, so keys are Integer values and equal ids hit the same entry.
        View view = (View) cache.get(id);
        if (view == null) {
            // A miss falls back to findViewById, which returns null for an unknown id or before
            // setContentView.
            view = this.findViewById(id);
            if (view != null) {
                // Only found views are stored, so a missing id is searched again on every call.
                cache.put(id, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        // super is not called, so the back key only logs and leaves the user on this screen.
        Log.e("backPress", "Click");
    }

    public final void requestOverlayPermission() {
        // The package: URI points the settings screen at this app, e.g. package:<applicationId>.
        Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(new StringBuilder("package:").append(this.getPackageName()).toString()));

        try {
            // Request code 1 is the value onActivityResult checks to recognise this screen's
            // return.
            this.startActivityForResult(intent, 1);
        } catch (Exception e) {
            // Reached when starting the settings screen throws, for example when no activity
            // handles the action.
            String title = this.getString(R.string.permission_error_title);
            String message = this.getString(R.string.permission_error_text);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(message);
            // The OK button's click is handled by OverlayPermissionListener, which gets this
            // activity.
            builder.setPositiveButton(android.R.string.ok, new OverlayPermissionListener(this));
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the overlay permission screen opened by requestOverlayPermission().
        if (requestCode == 1) {
            // resultCode is not consulted; the outcome rests only on a fresh check of the overlay
            // permission.
            if (UiUtils.hasOverlayPermission(this)) {
                // The controller's context is set before starting the service, which runs from
                // that singleton.
                LockscreenController.getInstance().context = this;
                LockscreenController.getInstance().startLockscreenService();
                // Stores "no" under the show-tutorial key and "enable" under the lock-screen key.
                PreferenceUtils.putString(R.string.str_show_tutorial, this, "no");
                PreferenceUtils.putString(R.string.str_lock_screen_enable_check, this, "enable");
                RemoteAdSettings settings = this.getDataModel().getRemoteAdSettings();
                RemoteAdDetails subscription = settings != null ? settings.getSubscription() : null;
                // showSubscription is null when settings or the subscription entry are missing,
                // and then counts as not showing the subscription.
                Boolean showSubscription = subscription != null ? subscription.getShow() : null;
                // Both conditions must hold; a missing flag, false, or no network all fall through
                // to the ad-or-home branch.
                if (Boolean.TRUE.equals(showSubscription) && new AdUtils().isNetworkConnected(this)) {
                    Intent intent = new Intent(this.getApplicationContext(), SubscriptionScreenActivity.class);
                    // Passes "yes" under the show-tutorial key so the next screen can tell it was
                    // reached from here.
                    intent.putExtra(this.getString(R.string.str_show_tutorial), "yes");
                    this.startActivity(intent);
                    Context applicationContext = this.getApplicationContext();
                    Long now = System.currentTimeMillis();
                    // Records the current time in milliseconds under the subscription-time key in
                    // default shared preferences.
                    PreferenceManager.getDefaultSharedPreferences(applicationContext).edit().putLong(applicationContext.getString(R.string.time_to_show_subscription), now).apply();
                    this.finish();
                } else {
                    AdUtils adUtils = (AdUtils) this.helper.getValue();
                    adUtils.getClass();
                    if (AdUtils.isNetworkConnected(this)) {
                        // The interstitial held by the repository is used only when one has
                        // already been loaded.
                        if (this.getDataModel().getRepository().interstitialAd != null) {
                            InterstitialAd interstitialAd = this.getDataModel().getRepository().interstitialAd;
                            if (interstitialAd != null) {
                                // Home is opened from the ad callback, which also finishes this screen.
                                InterstitialAd.showInterstitial$default(interstitialAd, this, false, this.getDataModel(), null, new Function1() {
                                    @Override
                                    public final Object invoke(Object result) {
                                        // When the callback reports false, neither home nor
                                        // finish() runs from here.
                                        if (((Boolean) result).booleanValue()) {
                                            Intent intent = new Intent(TutorialActivity.this.getApplicationContext(), HomeActivity.class);
                                            intent.putExtra(TutorialActivity.this.getString(R.string.str_show_tutorial), "yes");
                                            TutorialActivity.this.startActivity(intent);
                                            TutorialActivity.this.finish();
                                        }

                                        return Unit.INSTANCE;
                                    }
                                }, 24);
                            }
                            // Returns early so the finish() after the branches is skipped; closing
                            // is left to the ad callback.
                            return;
                        } else {
                            // Without a loaded ad, home opens directly and the finish() below
                            // closes this screen.
                            Intent intent = new Intent(this.getApplicationContext(), HomeActivity.class);
                            intent.putExtra(this.getString(R.string.str_show_tutorial), "yes");
                            this.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(this.getApplicationContext(), HomeActivity.class);
                        intent.putExtra(this.getString(R.string.str_show_tutorial), "yes");
                        this.startActivity(intent);
                    }

                    this.finish();
                }
            } else {
                // A denied permission unchecks the lock screen box so it matches the real
                // permission state.
                MaterialCheckBox checkBox = (MaterialCheckBox) this.findCachedView(R.id.checkBoxLockScreen);
                checkBox.setChecked(false);
            }
        } else {
            // Every other request code goes to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tutorial);
        // The adapter must be attached before the indicator is bound, since the indicator reads
        // pages from the pager.
        TutorialPagerAdapter adapter = new TutorialPagerAdapter();
        ((ViewPager2) this.findCachedView(R.id.view_pager2)).setAdapter(adapter);
        DotsIndicator dotsIndicator = (DotsIndicator) this.findCachedView(R.id.dots_indicator);
        ViewPager2 viewPager = (ViewPager2) this.findCachedView(R.id.view_pager2);
        dotsIndicator.setViewPager2(viewPager);
        // The page-change callback gets this activity so it can react to page switches.
        TutorialPageChangeCallback pageChangeCallback = new TutorialPageChangeCallback(this);
        ((ViewPager2) this.findCachedView(R.id.view_pager2)).registerOnPageChangeCallback(pageChangeCallback);
        // Stores "show dialog" under the exit-dialog key each time this screen is created.
        PreferenceUtils.putString(R.string.exit_dialog, this, "show dialog");
        ((TextView) this.findCachedView(R.id.btnSkip)).setOnClickListener(new ClickHandler(8, this));
        // Suspend lambda with two arguments whose body runs once; it does no suspending work, only
        // registers an observer.
        @DebugMetadata(c = "com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity$onCreate$2", f = "TutorialActivity.kt", l = {}, m = "invokeSuspend")
        final class ObserveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
            @Override
            public final Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                // LiveData observes with this activity as owner, so updates stop when the activity
                // is destroyed.
                LiveData liveData = TutorialActivity.this.getDataModel().observeRecentLanguages();
                TutorialActivity activity = TutorialActivity.this;
                liveData.observe(activity, new ObserverDispatcher(15, activity));
                return Unit.INSTANCE;
            }

            public ObserveCoroutine(Continuation<? super ObserveCoroutine> continuation) {
                // Arity 2 matches the Function2 this lambda implements: scope and continuation.
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                // Each start gets a new instance bound to the given completion continuation.
                return (Continuation<Unit>) (Continuation) new ObserveCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(Object scope, Object continuation) {
                // Builds a fresh coroutine for the scope and runs its body straight away with Unit
                // as the resumed value.
                return ((ObserveCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Starts the observation on the main dispatcher.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(MainDispatcherLoader.dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ObserveCoroutine(null));
    }

}
