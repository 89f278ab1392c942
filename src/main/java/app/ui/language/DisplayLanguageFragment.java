/*
 * Shows a list of languages the user can pick for the app's display and, unless the subscription
 * preference reads purchased, a native ad. Lazy providers fetch a shared LanguageViewModel and an
 * AdState that holds a cached NativeAd. onViewCreated builds a DisplayLanguageAdapter, preselects
 * the saved language code and fills it with the popular-countries list; row clicks come back
 * through onCountrySelected, which keeps the choice and refreshes the two affected rows. The done
 * button saves the choice and, depending on the entryType argument, goes on to the tutorial or
 * restarts at the home screen, while back pops the fragment.
 */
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
import kotlinx.coroutines.CoroutineScopeKt;
import app.dao.AdState;
import kotlin.LazyKt;
import app.nav.AdUtils;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import kotlin.Lazy;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.base.BaseActivity;
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity;
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity;
import com.eltefen.english.translate.language.translator.meaning.utils.CountryName;
import com.google.android.gms.ads.nativead.NativeAdView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.prefs.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

import handlers.ScreenActionHandler;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.Dispatchers;


/**
 * Lets the user choose the app's display language and shows a native ad.
 */
public final class DisplayLanguageFragment extends Fragment implements View.OnClickListener,
        DisplayLanguageAdapter.OnCountrySelectedListener {
    public final Lazy adManager$delegate;
    /**
     * AdState from Koin; its nativeAd field is the ad cache that loadNativeAd reuses and the
     * failure callback clears.
     */
    public final Lazy nativeAdViewModel$delegate;

    public DisplayLanguageAdapter displayLanguageAdapter;
    /**
     * LanguageViewModel shared through the host activity, supplied by LanguageManagerProvider.
     */
    public final Lazy languageManager$delegate;

    /**
     * Value of the param1 argument; firstTime selects the first-run path for the back button and
     * the done action, and any other value, null included, takes the other path.
     */
    public String entryType;
    /**
     * Null until a row is clicked; done saves nothing while it is null.
     */
    public CountryName selectedCountry;
    public static final int DEFAULT_INDEX = 0;

    /**
     * View ids mapped to views found under the root; emptied in onDestroyView because those views
     * go away with the old hierarchy.
     */
    public LinkedHashMap viewCache;

    /**
     * Each lazy delegate wraps a provider holding this fragment, so no Koin lookup happens until a
     * getValue call.
     */
    public DisplayLanguageFragment() {
        super();
        viewCache = new LinkedHashMap();
        languageManager$delegate = LazyKt.lazy(new LanguageManagerProvider(this));
        adManager$delegate = LazyKt.lazy(new AdManagerProvider(this));
        nativeAdViewModel$delegate = LazyKt.lazy(new NativeAdViewModelProvider(this));
    }

    /**
     * Returns the cached view for an id, or looks it up under the root and caches it; returns null
     * when the fragment has no view yet or the id is absent, and such misses are not cached, so a
     * later call can still find the view.
     */
    public final View findCachedView(int key) {
        View cachedView;
        if ((cachedView = (View) viewCache.get(key)) == null) {
            View rootView = this.getView();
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
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getArguments() != null) {
            // param2 is read, but its value is not kept.
            entryType = this.getArguments().getString("param1");
            this.getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Outside the first-run flow the back arrow is shown and the cached ad is dropped, so the
        // loadNativeAd call below takes the request branch.
        if (!Intrinsics.areEqual(entryType, "firstTime")) {
            ((ImageView) this.requireActivity().findViewById(R.id.imageBack)).setVisibility(View.VISIBLE);
            ((AdState) this.nativeAdViewModel$delegate.getValue()).nativeAd = null;
        }

        ((ImageView) this.requireActivity().findViewById(R.id.imageClose)).setVisibility(View.INVISIBLE);
        ((ImageView) this.requireActivity().findViewById(R.id.imageDone)).setVisibility(View.VISIBLE);
        // Runs before the layout is inflated, so getView is still null here; on the cached-ad
        // branch findCachedView returns null and nothing is shown, while the request branch only
        // needs a context.
        this.loadNativeAd();
        return inflater.inflate(R.layout.fragment_display_language, container, false);
    }

    @Override
    public final void onDestroy() {
        // Title is reset on destroy because other screens share the host activity's title view.
        super.onDestroy();
        ((TextView) this.requireActivity().findViewById(R.id.pageTitle)).setText(this.getResources().getString(R.string.str_settings));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The back and done buttons belong to the activity layout, and this fragment becomes their
        // click listener.
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) this.requireActivity().findViewById(R.id.imageBack)).setOnClickListener(this);
        ((ImageView) this.requireActivity().findViewById(R.id.imageDone)).setOnClickListener(this);
        Context context = this.getContext();
        // Loads an ad unless the subscription preference reads purchased; with a null context the
        // inner comparison is false, so the branch is entered but the adContext null check stops
        // the load, as does a missing network.
        if (!Intrinsics.areEqual((context != null && Intrinsics.areEqual(String.valueOf(PreferenceUtils.getString(context, R.string.pref_subscription_purchases)),
                "purchased")), true)) {
            Context adContext = this.getContext();
            if (adContext != null && AdUtils.isNetworkConnected(adContext)) {
                this.loadNativeAd();
            }
        }

        // If getString yields null, String.valueOf turns it into the text null, which then goes on
        // as a language code.
        String savedLanguage = String.valueOf(PreferenceUtils.getString(this.requireContext(),
                R.string.save_localize_lang));
        ((TextView) this.requireActivity().findViewById(R.id.pageTitle)).setText(this.getString(R.string.str_select_language));
        FragmentActivity activity = this.requireActivity();
        this.displayLanguageAdapter = new DisplayLanguageAdapter(this, activity);
        // A stored yes falls back to en; any other stored value is taken as the language code to
        // preselect.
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

        aAdp.notifyDataSetChanged();
        this.requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.requireContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Views exist here because onViewCreated runs after inflation; the result is cast and used
        // without a null check, so the layout must contain displayLanguageList.
        RecyclerView languageList = (RecyclerView) this.findCachedView(R.id.displayLanguageList);
        languageList.setHasFixedSize(true);
        languageList.setLayoutManager(layoutManager);
        languageList.setItemAnimator(new DefaultItemAnimator());
        RecyclerView adapterList = (RecyclerView) this.findCachedView(R.id.displayLanguageList);
        adapterList.setAdapter(aAdp);
        ((LanguageViewModel) this.languageManager$delegate.getValue()).getClass();
        // getValue above resolves the shared view model, but the list itself comes from a static
        // method.
        ArrayList popularCountries = LanguageViewModel.getPopularCountries();
        // The same list serves as both the full and the filtered set, so no filter is in effect at
        // start.
        aAdp.filteredCountries = popularCountries;
        aAdp.allCountries = popularCountries;
        aAdp.notifyDataSetChanged();
    }

    public final void loadNativeAd() {
        // A cached ad is shown directly; without one, a new ad is requested.
        if (((AdState) this.nativeAdViewModel$delegate.getValue()).nativeAd != null) {
            View adContainer = this.findCachedView(R.id.native_ad_view);
            if (adContainer != null) {
                NativeAd nativeAd = ((AdState) this.nativeAdViewModel$delegate.getValue()).nativeAd;
                if (nativeAd != null) {
                    Context context = adContainer.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    NativeAdView nativeAdView = (NativeAdView) adContainer;
                    // 4 & 8 is 0, so screenName is always display_language.
                    String screenName = (4 & 8) != 0 ? "home" : "display_language";
                    // Subscribers get no ads
                    if (!Intrinsics.areEqual(String.valueOf(PreferenceUtils.getString(context, R.string.pref_subscription_purchases)), "purchased")) {
                        CoroutineContext defaultContext = Dispatchers.getDefault();

                        NativeAdPopulator.INSTANCE.populate(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), nativeAdView, screenName, nativeAd);
                    }
                }

                // Runs whenever the container exists, whether or not the subscriber check let the
                // ad be populated.
                adContainer.setVisibility(View.VISIBLE);
            }
        } else {
            Context context = this.getContext();
            AdLoader adLoader = null;
            if (context != null) {
                // The builder needs a context, so with no attached context no request is made.
                AdLoader.Builder builder = new AdLoader.Builder(context, "ca-app-pub-0000000000000000/0000000000");
                // The loaded ad is handed to a ScreenActionHandler built with this fragment.
                builder.forNativeAd(new ScreenActionHandler(15, this));
                builder.withAdListener(new AdListener() {
                    @Override
                    public final void onAdFailedToLoad(LoadAdError adError) {
                        // On failure the cache is cleared and the ad container is set to GONE, so
                        // it takes no space in the layout.
                        DisplayLanguageFragment fragment = DisplayLanguageFragment.this;
                        ((AdState) fragment.nativeAdViewModel$delegate.getValue()).nativeAd = null;
                        View adContainer = DisplayLanguageFragment.this.findCachedView(R.id.native_ad_view);
                        if (adContainer != null) {
                            adContainer.setVisibility(View.GONE);
                        }
                    }
                });

                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Applies default native ad options; a RemoteException is logged and the build
                    // continues without them.
                    builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                } catch (RemoteException e) {
                    Log.w("Ads", "Failed to specify native ad options", e);
                }

                adLoader = builder.build();
            }

            if (adLoader != null) {
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adLoader.loadAd(requestBuilder.build());
            }
        }

    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Clicks on anything but back or done are ignored; back, and done outside the first run
        // with nothing selected, both fall through to popBackStack.
        if (view.getId() != R.id.imageBack) {
            if (view.getId() != R.id.imageDone) return;

            // First run: the choice, if any, is saved to preferences and applied through
            // PageCacheProvider, then the activity finishes and the tutorial starts; with no
            // choice it still goes on to the tutorial.
            if (Intrinsics.areEqual(entryType, "firstTime")) {
                if (this.selectedCountry != null) {
                    Context appContext = this.requireContext();
                    CountryName country = this.selectedCountry;
                    Intrinsics.checkNotNull(country);
                    PreferenceUtils.putString(R.string.save_localize_lang, appContext, country.getLanguageCode());
                    BaseActivity activity = (BaseActivity) this.requireActivity();
                    CountryName chosenCountry = this.selectedCountry;
                    Intrinsics.checkNotNull(chosenCountry);
                    PageCacheProvider.saveLanguage(activity, chosenCountry.getLanguageCode());
                }

                this.requireActivity().finish();
                this.startActivity(new Intent(this.requireActivity(), TutorialActivity.class));
                return;
            }
            // Later visits: the choice is saved and applied, HomeActivity is started, and
            // finishAffinity closes this activity and the ones below it in the task.
            if (this.selectedCountry != null) {
                Context appContext = this.requireContext();
                CountryName country = this.selectedCountry;
                Intrinsics.checkNotNull(country);
                PreferenceUtils.putString(R.string.save_localize_lang, appContext, country.getLanguageCode());
                BaseActivity activity = (BaseActivity) this.requireActivity();
                CountryName chosenCountry = this.selectedCountry;
                Intrinsics.checkNotNull(chosenCountry);
                PageCacheProvider.saveLanguage(activity, chosenCountry.getLanguageCode());
                this.startActivity(new Intent(this.requireContext(), HomeActivity.class));
                this.requireActivity().finishAffinity();
                return;
            }
        }
        this.requireActivity().getSupportFragmentManager().popBackStack();
    }

    /**
     * Keeps the clicked country, makes its code the adapter's selected code and refreshes only the
     * new and previous rows; moving from row 1 to row 4 redraws rows 4 and 1.
     */
    @Override
    public final void onCountrySelected(CountryName country, int position, int previousPosition) {
        selectedCountry = country;
        DisplayLanguageAdapter adapter = this.displayLanguageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
            throw null;
        }
        String languageCode = country.getLanguageCode();
        Intrinsics.checkNotNullParameter(languageCode, "lang");
        adapter.selectedLanguageCode = languageCode;
        RecyclerView.Adapter currentAdapter = this.displayLanguageAdapter;
        if (currentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
            throw null;
        }
        currentAdapter.notifyItemChanged(position);
        RecyclerView.Adapter previousAdapter = this.displayLanguageAdapter;
        if (previousAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("displayLanguageAdapter");
            throw null;
        }
        previousAdapter.notifyItemChanged(previousPosition);
    }
}
