/*
 * Spotlight target listener for the word-collection tour step. When the step starts, it places the
 * shared custom overlay's text and a left-up arrow at fixed dp offsets, and sets the close label
 * to the str_previous string. Each view is then handed to HomeFragment.positionTutorialViews in
 * its own call, with the other argument null. onEnded does nothing.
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

public final class WordCollectionTourStep implements OnTargetListener {
    public final View customLayout;
    public final HomeFragment fragment;

    public WordCollectionTourStep(View view, HomeFragment fragment) {
        this.customLayout = view;
        this.fragment = fragment;
    }

    @Override
    public final void onEnded() {
    }

    // Places the tour text and an upward arrow for the word collection step.
    @Override
    public final void onStarted() {
        TextView textView = (TextView) this.customLayout.findViewById(R.id.custom_text);
        ImageView imageView = (ImageView) this.customLayout.findViewById(R.id.img_arrow);
        // Left padding is 99dp (50 + 49), each part converted and truncated separately, which
        // keeps the text right of the arrow's 50dp margin. Top padding is 240dp and right padding
        // is 15dp.
        textView.setPadding((int) UiUtils.dpToPx(50) + (int) UiUtils.dpToPx(49), (int) UiUtils.dpToPx(240), (int) UiUtils.dpToPx(15), 0);
        textView.setText(this.fragment.getString(R.string.str_a_huge_collection_of_words));
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        // The arrow's top margin of 230dp puts its top 10dp above the text's 240dp top padding.
        layoutParams.setMargins((int) UiUtils.dpToPx(50), (int) UiUtils.dpToPx(230), 0, 0);
        imageView.setImageResource(R.drawable.ic_long_arrow_left_up);
        imageView.setLayoutParams(layoutParams);
        // Two calls, each with one view and null for the other, so the text and the arrow are
        // positioned independently.
        HomeFragment.positionTutorialViews(this.fragment, textView, null);
        HomeFragment.positionTutorialViews(this.fragment, null, imageView);
        ((TextView) this.customLayout.findViewById(R.id.close_spotlight)).setText(this.fragment.getString(R.string.str_previous));
    }
}
