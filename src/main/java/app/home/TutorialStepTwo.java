/*
 * Spotlight target listener that, when its target starts, shows the easily-communicate hint with
 * an up-right arrow on the shared overlay. It lets HomeFragment adjust the text and the arrow one
 * at a time and relabels close_spotlight with the previous string.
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

public final class TutorialStepTwo implements OnTargetListener {

    public final View rootView;
    public final HomeFragment fragment;

    public TutorialStepTwo(final View rootView, final HomeFragment fragment) {

        this.rootView = rootView;
        this.fragment = fragment;
    }

    /**
     * Nothing is reset when this target ends.
     */
    @Override
    public void onEnded() {

    }

    @Override
    public void onStarted() {
        TextView customText = rootView.findViewById(R.id.custom_text);
        ImageView  imageView = rootView.findViewById(R.id.img_arrow);

        // The text's 380 dp top padding is larger than the 325 dp top margin given to the arrow
        // below. Its side padding is 65 dp on the left and 15 dp on the right.
        customText.setPadding((int) UiUtils.dpToPx(65),(int) UiUtils.dpToPx(380),(int) UiUtils.dpToPx(15), 0);
        customText.setText(fragment.getString(R.string.str_easily_communicate_with_others));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // A new LayoutParams replaces the arrow's current one, so margins set for another target
        // do not carry over.
        layoutParams.setMargins((int) UiUtils.dpToPx(65),(int) UiUtils.dpToPx(325), 0, 0);
        imageView.setImageResource(R.drawable.ic_long_arrow_right_up);
        imageView.setLayoutParams(layoutParams);

        // Text and arrow are adjusted in two calls, each with null in place of the other view.
        HomeFragment.positionTutorialViews(fragment,customText, null);
        HomeFragment.positionTutorialViews(fragment, null, imageView);
        TextView done = rootView.findViewById(R.id.close_spotlight);
        done.setText(fragment.getString(R.string.str_previous));
    }
}
