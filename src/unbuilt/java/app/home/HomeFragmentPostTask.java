/*
 * Runnable that does one HomeFragment step chosen by its constructor's action code. Code 0
 * re-enables imgMic, 1 re-enables wizardryLayout, and any other code posts a TutorialSpotlightTask
 * for the root view through AdUtils.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.nav.AdUtils;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

public final class HomeFragmentPostTask implements Runnable
{
    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentPostTask(HomeFragment homeFragment, int i) {

        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {

        switch (action)
        {
            case 0:
            {
                ((ImageView) fragment.findCachedViewById(R.id.imgMic)).setEnabled(true);
                break;
            }
            case 1:
            {
                ((LinearLayout) fragment.findCachedViewById(R.id.wizardryLayout)).setEnabled(true);
                break;
            }
            default:
            {
                // root must be set; a null root leads to lg.j_2.k with the name root, followed by
                // a throw.
                View view = fragment.root;
                if (view == null)
                {
                    lg.j_2.k("root");
                    throw null;
                }
                Context context = fragment.L();
                // When fragment.L() returns null, the post is skipped and no tutorial task is
                // scheduled.
                if (context != null)
                {
                    AdUtils adUtils = fragment.getAdUtils();
                    TutorialSpotlightTask task = new TutorialSpotlightTask(view, fragment);
                    adUtils.getClass();
                    AdUtils.postOnView(view, task, context);
                }
            }
        }
    }
}
