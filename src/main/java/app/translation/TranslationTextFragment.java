/*
 * Hosts the translation screen: a ViewPager with a tab strip for the combined page, plus back and
 * home buttons. onCreateView inflates the layout and registers TranslationBackCallback against the
 * view lifecycle. onViewCreated wires up the pager, the tabs and the click listeners, and reads
 * the language codes from the arguments into static fields. The view models are resolved lazily
 * through the three provider lambdas. onDestroyView resets the gallery toggle flag and empties the
 * cache map. The home button finishes the activity, first showing an interstitial when the device
 * is online and an ad is loaded.
 */
package app.translation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ads.InterstitialAd;
import app.base.LanguageViewModel;
import app.camera.GalleryViewModel;
import kotlin.LazyKt;
import app.nav.AdUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TranslationTextFragment extends Fragment implements View.OnClickListener {
    /**
     * Static, so the codes outlive this fragment instance and other classes can read them without
     * a reference to it. Each onViewCreated that has arguments overwrites them.
     */
    public static String fromCode;
    public static String toCode;
    /**
     * Each lazy value calls its provider only on the first getValue, so the view model lookup
     * happens once the fragment is in use rather than at construction.
     */
    public final Lazy loadingViewModel = LazyKt.lazy(new LoadingViewModelProvider(this));
    public final Lazy translatorViewModel =
            LazyKt.lazy(new TranslatorViewModelProvider(this));
    public final Lazy adViewModel = LazyKt.lazy(new AdViewModelProvider(this));
    /**
     * Emptied in onDestroyView so that entries do not outlive the view.
     */
    public LinkedHashMap translationCache = new LinkedHashMap();

    static {
        // Empty strings rather than null, so reads that happen before any arguments arrive still
        // get a non-null value.
        toCode = "";
        fromCode = "";
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                   Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_translation_text, viewGroup, false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher =
                    activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registering with the view lifecycle owner removes the callback when the view is
                // destroyed, so a recreated view does not stack a second callback.
                onBackPressedDispatcher.addCallback(getViewLifecycleOwner(),
                                                    new TranslationBackCallback(view, this));
            }
        }
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((GalleryViewModel) this.loadingViewModel.getValue()).toggleData.setValue(Boolean.FALSE);
        this.translationCache.clear();
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        if (id == R.id.imageBack) {
            // Pops the activity's back stack rather than the child manager, which leaves this
            // screen.
            requireActivity().getSupportFragmentManager().popBackStack();
        } else if (id == R.id.imageHome) {
            AdUtils adUtils = (AdUtils) this.translatorViewModel.getValue();
            FragmentActivity fragmentActivity = requireActivity();
            adUtils.getClass();
            // Without a network connection no ad is attempted, and the activity finishes at once.
            if (AdUtils.isNetworkConnected(fragmentActivity)) {
                if (((LanguageViewModel) this.adViewModel.getValue()).getRepository().interstitialAd !=
                    null) {
                    LanguageViewModel languageViewModel =
                            (LanguageViewModel) this.adViewModel.getValue();
                    InterstitialAd interstitialAd =
                            languageViewModel.getRepository().interstitialAd;
                    if (interstitialAd != null) {
                        // Closes the activity once the ad has been dismissed.
                        final class FinishAction extends Lambda implements Function1 {
                            FinishAction() {
                                super(1);
                            }

                            @Override
                            public final Object invoke(Object obj) {
                                ((Boolean) obj).booleanValue();
                                // The Boolean passed in is read but ignored, so the activity
                                // finishes whatever value the ad code reports.
                                FragmentActivity activity =
                                        TranslationTextFragment.this.getActivity();
                                if (activity != null) {
                                    activity.finish();
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        InterstitialAd.showInterstitial$default(interstitialAd, requireActivity(), false,
                                                    (LanguageViewModel) this.adViewModel.getValue(),
                                                    null, new FinishAction(), 24);
                    }
                } else {
                    // No ad is loaded, so the activity finishes without showing one.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            } else {
                FragmentActivity activity2 = getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ImageView) view.findViewById(R.id.imageBack)).setOnClickListener(this);
        ((ImageView) view.findViewById(R.id.imageHome)).setOnClickListener(this);
        FragmentManager supportFragmentManager =
        getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager,
                                               "requireActivity().supportFragmentManager");
        // The pager lives inside this fragment, so its pages go to the child fragment manager and
        // leave with this screen.
        TranslationPagerAdapter adapter = new TranslationPagerAdapter(supportFragmentManager);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        Intrinsics.checkNotNull(viewPager);
        viewPager.setAdapter(adapter);
        ViewPager viewPager2 = (ViewPager) view.findViewById(R.id.viewPager);
        Intrinsics.checkNotNull(viewPager2);
        // Lets swiping the pager move the tab indicator; together with TranslationTabListener, the
        // pager and tabs stay in step in both directions.
        viewPager2.addOnPageChangeListener(
                new TabLayout.TabLayoutOnPageChangeListener((TabLayout) view.findViewById(
                        R.id.tabLayout)));
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabLayout);
        Intrinsics.checkNotNull(tabLayout);
        tabLayout.addOnTabSelectedListener(new TranslationTabListener(view, this));
        Bundle arguments = getArguments();
        if (arguments != null) {
            // String.valueOf turns a missing key into the text "null" rather than a null
            // reference.
            toCode = String.valueOf(arguments.getString("fromCode"));
            fromCode =
                    String.valueOf(arguments.getString("toCode"));
        }
    }
}
