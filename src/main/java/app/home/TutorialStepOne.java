/*
 * Spotlight target listener that, when its target starts, fills the shared overlay with the
 * camera-translator hint. It places the text and a down-left arrow at fixed dp offsets, lets
 * HomeFragment adjust both, and relabels close_spotlight with the previous string.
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

public final class TutorialStepOne implements OnTargetListener {

    public final View rootView;
    public final HomeFragment fragment;

    public TutorialStepOne(View rootView, HomeFragment fragment) {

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

        // Padding is 105 dp on the left and 210 dp on top. The int casts truncate each pixel
        // value, so 105.7 px becomes 105.
        customText.setPadding((int) UiUtils.dpToPx(105),(int) UiUtils.dpToPx(210), 0, 0);
        customText.setText(fragment.getString(R.string.str_turn_ur_camera_into_translator));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // A new LayoutParams replaces the arrow's current one, so margins set for another target
        // do not carry over.
        layoutParams.setMargins((int) UiUtils.dpToPx(50),(int) UiUtils.dpToPx(230), 0, 0);
        imageView.setImageResource(R.drawable.ic_long_arrow_left_down);
        imageView.setLayoutParams(layoutParams);

        // Text and arrow are adjusted in one call here, while the other steps pass each view
        // separately with null for the other.
        HomeFragment.positionTutorialViews(fragment, customText, imageView);
        TextView next = rootView.findViewById(R.id.close_spotlight);
        next.setText(fragment.getString(R.string.str_previous));
    }
}
