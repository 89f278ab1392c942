/*
 * Runnable with the same behaviour as ToolbarButtonClickRunnable: it simulates a tap on a toolbar
 * image of the fragment's screen, chosen by actionId.
 */
package app.solmevia;

import android.app.Activity;
import android.widget.ImageView;

import com.eltefen.english.translate.language.translator.meaning.R;

public final class ToolbarButtonClickRunnable2 implements Runnable {
    public final int actionId;
    public final SolmeViaPackFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        // actionId 0 clicks imageClose found in the fragment's own view. Any other value clicks
        // imageBack in the activity, which the fragment's onClick answers with popBackStack.
        switch (this.actionId) {
            case 0:
                ((ImageView) this.fragment.findViewByIdCached(R.id.imageClose)).performClick();
                return;
            default:
                // Does nothing when the fragment is detached or the activity has no imageBack.
                Activity activity = this.fragment.getActivity();
                if (activity != null) {
                    ImageView imageView = (ImageView) activity.findViewById(R.id.imageBack);
                    if (imageView != null) {
                        imageView.performClick();
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public ToolbarButtonClickRunnable2(SolmeViaPackFragment solmeViaPackFragment, int i) {
        this.actionId = i;
        this.fragment = solmeViaPackFragment;
    }
}
