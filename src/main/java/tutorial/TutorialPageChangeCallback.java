package tutorial;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity;

/**
 * Shows the title and subtitle of the selected tutorial page; the last page also offers the word
 * lock screen checkbox, and its button reads "Done" instead of "Skip".
 */
public final class TutorialPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TutorialActivity activity;

    public TutorialPageChangeCallback(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        ((TextView) activity.findCachedView(R.id.tvTutorialTitle)).setText(activity.titles[position]);
        ((TextView) activity.findCachedView(R.id.tvTutorialSubtitle)).setText(activity.subtitles[position]);
        boolean last = position == activity.titles.length - 1;
        activity.findCachedView(R.id.checkBoxLockScreen).setVisibility(last ? View.VISIBLE : View.GONE);
        ((TextView) activity.findCachedView(R.id.btnSkip)).setText(last ? R.string.str_done : R.string.str_skip);
        // Done (last page) honours the lock screen box; Skip does not
        activity.findCachedView(R.id.btnSkip).setOnClickListener(last ? new app.camera.handlers.ClickListener(9, activity) : new clipboard.ClickHandler(8, activity));
    }
}
