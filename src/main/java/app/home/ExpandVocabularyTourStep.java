/*
 * Spotlight target listener for the vocabulary tour step. When the step starts, it fills the
 * shared custom overlay with the step's text and a left-down arrow, and sets the close label to
 * the str_previous string. The text and the arrow are then passed to
 * HomeFragment.positionTutorialViews. onEnded does nothing.
 */
package app.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.nav.UiUtils;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

import com.takusemba.spotlight.OnTargetListener;

public final class ExpandVocabularyTourStep implements OnTargetListener {
    public final View customLayout;
    public final HomeFragment fragment;

    @Override
    public final void onEnded() {
    }

    public ExpandVocabularyTourStep(View view, HomeFragment fragment) {
        this.customLayout = view;
        this.fragment = fragment;
    }

    // Places the tour text and a downward arrow for the vocabulary step.
    @Override
    public final void onStarted() {
        TextView textView = (TextView) this.customLayout.findViewById(R.id.custom_text);
        ImageView imageView = (ImageView) this.customLayout.findViewById(R.id.img_arrow);
        // Left padding is 99dp (50 + 49), each part converted and truncated to int separately,
        // which keeps the text right of the arrow's 50dp left margin. Top padding is 115dp and
        // right padding is 15dp.
        textView.setPadding((int) UiUtils.dpToPx(50) + (int) UiUtils.dpToPx(49), (int) UiUtils.dpToPx(115), (int) UiUtils.dpToPx(15), 0);
        textView.setText(this.fragment.getString(R.string.str_word_to_expand_vocabulary));
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The arrow sits 50dp from the left and 140dp from the top, which is 25dp lower than the
        // text's 115dp top padding.
        layoutParams.setMargins((int) UiUtils.dpToPx(50), (int) UiUtils.dpToPx(140), 0, 0);
        imageView.setImageResource(R.drawable.ic_long_arrow_left_down);
        imageView.setLayoutParams(layoutParams);
        // Called once per view, with the other argument null, so the text and the arrow are
        // positioned in separate calls.
        HomeFragment.positionTutorialViews(this.fragment, textView, null);
        HomeFragment.positionTutorialViews(this.fragment, null, imageView);
        ((TextView) this.customLayout.findViewById(R.id.close_spotlight)).setText(this.fragment.getString(R.string.str_previous));
    }
}
