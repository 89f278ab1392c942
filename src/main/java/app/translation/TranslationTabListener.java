/*
 * Reacts to tab taps on the translation screen by moving the pager to the chosen tab. Selecting
 * any tab other than position 1 sets the GalleryViewModel toggleData flag to false. Selecting
 * position 1 hides the soft keyboard through AdUtils, but only while the fragment is still
 * attached to an activity.
 */
package app.translation;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.camera.GalleryViewModel;
import app.nav.AdUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TranslationTabListener implements TabLayout.OnTabSelectedListener {
    public final TranslationTextFragment fragment;
    public final View view;

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public TranslationTabListener(View view, TranslationTextFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        Intrinsics.checkNotNull(viewPager);
        // Keeps the pager in step with the tab. The reverse direction is handled by the page
        // change listener that the fragment registers on the pager.
        viewPager.setCurrentItem(tab.getPosition());
        if (tab.getPosition() != 1) {
            TranslationTextFragment translationTextFragment = fragment;
            String fromCode = TranslationTextFragment.fromCode;
            ((GalleryViewModel) translationTextFragment.loadingViewModel.getValue()).toggleData.setValue(Boolean.FALSE);
        } else if (fragment.isAdded() && fragment.getActivity() != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ((AdUtils) fragment.translatorViewModel.getValue()).getClass();
                AdUtils.hideKeyboard(activity);
            }
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
