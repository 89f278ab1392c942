package app.ui.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdPopulator;
import app.oblanex.PageCacheProvider;
import app.base.LanguageViewModel;
import app.codec.CoroutineScopes;
import app.dao.AdState;
import app.lazy.LazyUtils;
import app.nav.AdUtils;

import ads.client.Logger;
import ads.client.NativeAdOptions;

import core.Lazy;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.google.android.gms.ads.nativead.NativeAdView;

import admob.AdError;
import admob.AdListener;
import admob.AdRequest;
import admob.NativeAdLoader;

import scheduler.CoroutineContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import settings.PreferenceUtils;

import jvm.Intrinsics;

import handlers.ScreenActionHandler;

import nativeads.DictionaryCallback;

import support.CoroutineUtils;

import dispatchers.Dispatchers;

import mainthread.MainDispatcher;

/**
 * Lets the user choose the app's display language and shows a native ad.
 */
public final class DisplayLanguageFragment extends Fragment implements View.OnClickListener,
        DisplayLanguageAdapter.OnCountrySelectedListener {
    /**
     * Resolved lazily on first getValue, not at construction.
     */
    public final Lazy adManager$delegate;
    public final Lazy nativeAdViewModel$delegate;

    public DisplayLanguageAdapter displayLanguageAdapter;
    public final Lazy languageManager$delegate;

    public String entryType;
    public CountryName selectedCountry;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Caches findViewById results by id; cleared in e0 so views from an old layout are not
     * returned.
     */
    public LinkedHashMap viewCache;

    public DisplayLanguageFragment() {
        super();
        viewCache = new LinkedHashMap();
        languageManager$delegate = LazyUtils.lazy(new LanguageManagerProvider(this));
        adManager$delegate = LazyUtils.lazy(new AdManagerProvider(this));
        nativeAdViewModel$delegate = LazyUtils.lazy(new NativeAdViewModelProvider(this));
    }

    /**
     * Returns null when the root view is absent or the id is not found; misses are not cached, so
     * later calls retry.
     */
    public final View findCachedView(int key) {
        View cachedView;
        if ((cachedView = (View) viewCache.get(key)) == null) {
            View rootView = this.W;
            if (rootView == null) {
                return null;
            }
            View foundView = rootView.findViewById(key);
            if (foundView == null) {
                return null;
            }
            cachedView = foundView;
            viewCache.put(key, foundView);
        }
        return cachedView;
    }

    @Override
    public final void b0(Bundle savedInstanceState) {
        super.b0(savedInstanceState);
        // Arguments are optional; without them entryType stays null and the screen behaves as the
        // non-first-time flow.
        if (this.w_3 != null) {
            entryType = this.w_3.getString("param1");
            this.w_3.getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        // On repeat visits any held native ad is dropped so a new one is loaded.
        if (!Intrinsics.areEqual(entryType, "firstTime")) {
            ((ImageView) this.s0().findViewById(R.id.imageBack)).setVisibility(View.VISIBLE);
            ((AdState) this.nativeAdViewModel$delegate.getValue()).nativeAd = null;
        }

        ((ImageView) this.s0().findViewById(R.id.imageClose)).setVisibility(View.INVISIBLE);
        ((ImageView) this.s0().findViewById(R.id.imageDone)).setVisibility(View.VISIBLE);
        // Runs before the layout is inflated, so an ad container may not be found yet.
        this.loadNativeAd();
        return inflater.inflate(R.layout.fragment_display_language, container, false);
    }

    @Override
    public final void d0() {
        // Title is reset on resume because other screens share the host activity's title view.
        U = true;
        ((TextView) this.s0().findViewById(R.id.pageTitle)).setText(this.P().getString(R.string.str_settings));
    }

    @Override
    public final void e0() {
        // Drops cached views so the next layout gets fresh lookups.
        U = true;
        viewCache.clear();
    }

    @Override
    public final void p0(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        ((ImageView) this.s0().findViewById(R.id.imageBack)).setOnClickListener(this);
        ((ImageView) this.s0().findViewById(R.id.imageDone)).setOnClickListener(this);
        Context context = this.L();
        // Ads load only when the user has not purchased and the network is up.
        if (!Intrinsics.areEqual((context != null && Intrinsics.areEqual(String.valueOf(PreferenceUtils.getPreference(context, R.string.pref_subscription_purchases)),
                "purchased")), true)) {
            Context adContext = this.L();
            if (adContext != null && ((AdUtils) adManager$delegate.getValue()).isNetworkConnected(adContext)) {
                this.loadNativeAd();
            }
        }

        // "yes" means the language was never stored as a code, so English is selected; any other
        // value is treated as the saved code.
        String savedLanguage = String.valueOf(PreferenceUtils.getPreference(this.t0(),
                R.string.save_localize_lang));
        ((TextView) this.s0().findViewById(R.id.pageTitle)).setText(this.Q(R.string.str_select_language));
        FragmentActivity activity = this.s0();
        this.displayLanguageAdapter = new DisplayLanguageAdapter(this, activity);
        if (!Intrinsics.areEqual(savedLanguage, "yes")) {
            DisplayLanguageAdapter adapter = this.displayLanguageAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
                throw null;
            }

            adapter.selectedLanguageCode = savedLanguage;
        } else {
            DisplayLanguageAdapter adapter = this.displayLanguageAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
                throw null;
            }

            adapter.selectedLanguageCode = "en";
        }

        DisplayLanguageAdapter aAdp = this.displayLanguageAdapter;
        if (aAdp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
            throw null;
        }

        // Called before the list data is set; aAdp.e() then refreshes the rows with the country
        // list.
        aAdp.o();
        this.t0();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        layoutManager.m1(1);
        RecyclerView languageList = (RecyclerView) this.findCachedView(R.id.displayLanguageList);
        languageList.setHasFixedSize(true);
        languageList.setLayoutManager(layoutManager);
        languageList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView adapterList = (RecyclerView) this.findCachedView(R.id.displayLanguageList);
        adapterList.setAdapter(aAdp);
        ((LanguageViewModel) this.languageManager$delegate.getValue()).getClass();
        ArrayList popularCountries = LanguageViewModel.getPopularCountries();
        // Both lists share one instance, so filtering starts from the full popular list.
        aAdp.filteredCountries = popularCountries;
        aAdp.allCountries = popularCountries;
        aAdp.e();
    }

    public final void loadNativeAd() {
        // A held ad is shown again instead of loading a new one.
        if (((AdState) this.nativeAdViewModel$delegate.getValue()).nativeAd != null) {
            View adContainer = this.findCachedView(R.id.native_ad_view);
            if (adContainer != null) {
                DictionaryCallback nativeAd = ((AdState) this.nativeAdViewModel$delegate.getValue()).nativeAd;
                if (nativeAd != null) {
                    Context context = adContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue("context", context);
                    NativeAdView nativeAdView = (NativeAdView) adContainer;
                    // The mask test is constant and nonzero, so the name is always "home".
                    String screenName = (4 & 8) != 0 ? "home" : "display_language";
                    // Subscribers get no ads
                    if (!Intrinsics.areEqual(String.valueOf(PreferenceUtils.getPreference(context, R.string.pref_subscription_purchases)), "purchased")) {
                        CoroutineContext defaultContext = Dispatchers.defaultDispatcher;

                        CoroutineUtils.launch(CoroutineScopes.createScope(MainDispatcher.instance), null, new NativeAdPopulator
                                        (nativeAdView, screenName, nativeAd, null)
                                , 3);
                    }
                }

                adContainer.setVisibility(View.VISIBLE);
            }
        } else {
            Context context = this.L();
            NativeAdLoader adLoader = null;
            if (context != null) {
                // Built only with a context; without one no request is sent.
                NativeAdLoader.NativeAdLoaderBuilder builder = new NativeAdLoader.NativeAdLoaderBuilder(context, "ca-app-pub-0000000000000000/0000000000");
                builder.forNativeAd(new ScreenActionHandler(15, this));
                builder.withAdListener(new AdListener() {
                    @Override
                    public final void onAdFailedToLoad(AdError adError) {
                        DisplayLanguageFragment fragment = DisplayLanguageFragment.this;
                        int defaultIndex = DisplayLanguageFragment.DEFAULT_INDEX;
                        ((AdState) fragment.nativeAdViewModel$delegate.getValue()).nativeAd = null;
                        DisplayLanguageFragment.this.findCachedView(R.id.native_ad_view).setVisibility(View.GONE);
                    }
                });

                try {
                    // Never true; the catch stays reachable for the checked exception.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Option failures are only logged; loading goes on with defaults.
                    builder.delegate.setNativeAdOptions(new NativeAdOptions(4, false, -1, false, 1, null, true, 0, 0, false));
                } catch (RemoteException e) {
                    Logger.warn("Failed to specify native ad options", e);
                }

                adLoader = builder.build();
            }

            if (adLoader != null) {
                AdRequest.AdRequestBuilder requestBuilder = new AdRequest.AdRequestBuilder();
                adLoader.loadAd(new AdRequest(requestBuilder));
            }
        }

    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter("view", view);
        // Any click other than back or done is ignored.
        if (view.getId() != R.id.imageBack) {
            if (view.getId() != R.id.imageDone) return;

            // First launch saves the choice if one was made, then always proceeds to the tutorial.
            if (Intrinsics.areEqual(entryType, "firstTime")) {
                if (this.selectedCountry != null) {
                    Context appContext = this.t0();
                    CountryName country = this.selectedCountry;
                    Intrinsics.checkNotNull(country);
                    PreferenceUtils.savePreference(R.string.save_localize_lang, appContext, country.getLanguageCode());
                    BaseActivity activity = (BaseActivity) this.s0();
                    CountryName chosenCountry = this.selectedCountry;
                    Intrinsics.checkNotNull(chosenCountry);
                    PageCacheProvider.saveLanguage(activity, chosenCountry.getLanguageCode());
                }

                // The activity is finished before the tutorial opens so back does not return here.
                this.s0().finish();
                this.startActivity(new Intent(this.s0(), TutorialActivity.class));
                return;
            }
            // Later visits restart at home and clear the task so the new language applies; with no
            // selection, done falls through to pop the back stack like back.
            if (this.selectedCountry != null) {
                Context appContext = this.t0();
                CountryName country = this.selectedCountry;
                Intrinsics.checkNotNull(country);
                PreferenceUtils.savePreference(R.string.save_localize_lang, appContext, country.getLanguageCode());
                BaseActivity activity = (BaseActivity) this.s0();
                CountryName chosenCountry = this.selectedCountry;
                Intrinsics.checkNotNull(chosenCountry);
                PageCacheProvider.saveLanguage(activity, chosenCountry.getLanguageCode());
                this.startActivity(new Intent(this.t0(), HomeActivity.class));
                this.s0().finishAffinity();
                return;
            }
        }
        // Pops the back stack.
        this.s0().J().S();
    }

    @Override
    public final void onCountrySelected(CountryName country, int position, int previousPosition) {
        // Records the selection and refreshes only the new and old rows.
        selectedCountry = country;
        DisplayLanguageAdapter adapter = this.displayLanguageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
            throw null;
        }
        String languageCode = country.getLanguageCode();
        Intrinsics.checkNotNullParameter("lang", languageCode);
        adapter.selectedLanguageCode = languageCode;
        RecyclerView.Adapter currentAdapter = this.displayLanguageAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
            throw null;
        }
        // Both positions are notified so the old row loses its highlight.
        currentAdapter.q.c(position);
        RecyclerView.Adapter previousAdapter = this.displayLanguageAdapter;
        if (previousAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
            throw null;
        }
        previousAdapter.q.c(previousPosition);
    }
}
