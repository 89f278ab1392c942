/*
 * Spotlight target listener that, when its target starts, shows the translate-anywhere hint with a
 * down-right arrow on the shared overlay. It also switches the overlay's controls: done and
 * done_desc become visible, while next_target, close_spotlight and the close icon are set to GONE.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.nav.UiUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.takusemba.spotlight.OnTargetListener;

public final class TutorialStepThree implements OnTargetListener {

    public final View rootView;
    public final HomeFragment fragment;

    public TutorialStepThree(final View rootView, final HomeFragment fragment) {

        this.rootView = rootView;
        this.fragment = fragment;
    }

    /**
     * Nothing is reset when this target ends, so the hidden controls stay hidden.
     */
    @Override
    public void onEnded() {

    }

    @Override
    public void onStarted() {

        TextView customText = rootView.findViewById(R.id.custom_text);
        ImageView  imageView = rootView.findViewById(R.id.img_arrow);

        // The text gets 80 dp of padding on both the left and the right, which narrows it from
        // each side, and 210 dp on top.
        customText.setPadding((int) UiUtils.dpToPx(80),(int) UiUtils.dpToPx(210),(int) UiUtils.dpToPx(80), 0);
        customText.setText(fragment.getString(R.string.str_translate_anywhere_on_the_screen));

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // The fresh LayoutParams gives the arrow 270 dp left and 230 dp top margins, replacing any
        // margins set for another target.
        layoutParams.setMargins((int) UiUtils.dpToPx(270),(int) UiUtils.dpToPx(230), 0, 0);
        imageView.setImageResource(R.drawable.ic_long_arrow_right_down);
        imageView.setLayoutParams(layoutParams);

        // Each view is passed alone with null for the other, so positionTutorialViews has to
        // accept a null text or a null image.
        HomeFragment.positionTutorialViews(fragment, customText, null);
        HomeFragment.positionTutorialViews(fragment, null, imageView);

        TextView done = rootView.findViewById(R.id.done_target);
        done.setVisibility(View.VISIBLE);
        TextView next = rootView.findViewById(R.id.next_target);
        // GONE, unlike INVISIBLE, also frees the space of the hidden controls in the layout.
        next.setVisibility(View.GONE);
        TextView previous = rootView.findViewById(R.id.close_spotlight);
        previous.setVisibility(View.GONE);
        ImageView cross_spotlight = rootView.findViewById(R.id.img_close_spotlight);
        cross_spotlight.setVisibility(View.GONE);
        TextView done_desc = rootView.findViewById(R.id.done_desc);
        done_desc.setVisibility(View.VISIBLE);
    }
}
