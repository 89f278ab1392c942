/*
 * Spotlight target listener for the language-choice tour step. When the step starts, it hides the
 * fragment's container (visibility 8 is GONE). It then places the custom text and a left-up arrow
 * at offsets that grow with the given layout's current height. Both views go to
 * positionTutorialViews in a single call. The close control gets the str_skip label and its close
 * image is hidden. onEnded does nothing.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.nav.UiUtils;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import com.takusemba.spotlight.OnTargetListener;

public final class LanguageTourStep implements OnTargetListener {
    public final HomeFragment fragment;
    public final View customLayout;
    public final LinearLayout layout;

    /**
     * The layout's height is read only in onStarted, so the size that counts is the one it has
     * when the step starts.
     */
    public LanguageTourStep(HomeFragment homeFragment, View view, LinearLayout linearLayout) {
        this.fragment = homeFragment;
        this.customLayout = view;
        this.layout = linearLayout;
    }

    @Override
    public final void onEnded() {
    }

    // Places the tour text and arrow below the given layout.
    @Override
    public final void onStarted() {
        ((FrameLayout) this.fragment.findCachedViewById(com.eltefen.english.translate.language.translator.meaning.R.id.container)).setVisibility(8);
        TextView textView = (TextView) this.customLayout.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.custom_text);
        ImageView imageView = (ImageView) this.customLayout.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.img_arrow);
        // Top padding is the layout height plus 40px plus 19dp plus 54dp. For example, a 100px
        // layout with dpToPx giving 38 and 108 yields 100 + 40 + 38 + 108 = 286px. If the layout
        // has not been measured yet, getHeight is 0 and only the fixed offsets apply. Left padding
        // is 129dp (49 + 80).
        textView.setPadding((int) UiUtils.dpToPx(49) + (int) UiUtils.dpToPx(80),
                this.layout.getHeight() + 40 + (int) UiUtils.dpToPx(19) + (int) UiUtils.dpToPx(54), (int) UiUtils.dpToPx(15), 0);
        textView.setText(this.fragment.requireActivity()
                .getString(com.eltefen.english.translate.language.translator.meaning.R.string.str_u_can_choose_from_many_language));
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The arrow's top margin is the same sum without the 19dp, so the text starts 19dp below
        // the arrow's top. Its left margin is 80dp, matching the 80dp part of the text's left
        // padding.
        layoutParams.setMargins((int) UiUtils.dpToPx(80), this.layout.getHeight() + 40 + (int) UiUtils.dpToPx(54), 0, 0);
        imageView.setImageResource(com.eltefen.english.translate.language.translator.meaning.R.drawable.ic_long_arrow_left_up);
        imageView.setLayoutParams(layoutParams);
        // Unlike the other tour steps, the text and the arrow are positioned together in one call.
        HomeFragment.positionTutorialViews(this.fragment, textView, imageView);
        ((TextView) this.customLayout.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.close_spotlight))
                .setText(this.fragment.getString(com.eltefen.english.translate.language.translator.meaning.R.string.str_skip));
        ((ImageView) this.customLayout.findViewById(com.eltefen.english.translate.language.translator.meaning.R.id.img_close_spotlight))
                .setVisibility(8);
    }
}
