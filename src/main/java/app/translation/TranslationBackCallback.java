/*
 * Handles the system back press for the translation screen. On pager page 0 it disables itself and
 * lets the activity handle back. On any other page it moves the tab indicator and the pager back
 * to page 0 instead.
 */
package app.translation;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.viewpager.widget.ViewPager;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.google.android.material.tabs.TabLayout;

public final class TranslationBackCallback extends OnBackPressedCallback {
    public final TranslationTextFragment fragment;
    public final View view;

    public TranslationBackCallback(View view, TranslationTextFragment fragment) {
        super(true);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        if (((ViewPager) view.findViewById(R.id.viewPager)).getCurrentItem() == 0) {
            if (isEnabled()) {
                // Disabling first stops this callback from catching the forwarded back press
                // again, which would loop back into this method.
                setEnabled(false);
                fragment.requireActivity().onBackPressed();
            }
        } else {
            ((TabLayout) view.findViewById(R.id.tabLayout)).setScrollPosition(0, 0.0f, true,
                                                                              true);
            ((ViewPager) view.findViewById(R.id.viewPager)).setCurrentItem(0);
        }
    }
}
