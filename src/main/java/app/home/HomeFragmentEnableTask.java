/*
 * Runnable that re-enables one view of a HomeFragment when run. The action code given at
 * construction picks the view: 0 enables edQuery, and any other value enables cameraLayout.
 */
package app.home;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

public final class HomeFragmentEnableTask implements Runnable {

    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentEnableTask(HomeFragment homeFragment, int i) {

        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void run() {

        // Only 0 is matched, so values such as 1, 5 or -1 all fall to the default branch and
        // enable cameraLayout.
        switch (action){

            case 0: {

                ((TextView) fragment.findCachedViewById(R.id.edQuery)).setEnabled(true);
                break;
            }
            default: {

                ((LinearLayout) fragment.findCachedViewById(R.id.cameraLayout)).setEnabled(true);
            }
        }
    }
}
