/*
 * Runnable that calls HomeFragment.showTooltip with the fragment's context, the view and the
 * fragment. When run after the fragment has lost its context, it does nothing.
 */
package app.home;

import android.content.Context;
import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

public final class DelayedShowRunnable implements Runnable {
    public final HomeFragment fragment;
    public final View view;

    /**
     * Takes the view first and the fragment second, the reverse of the field order.
     */
    public DelayedShowRunnable(View view, HomeFragment fragment) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void run() {
        Context context = this.fragment.getContext();
        if (context != null) {
            HomeFragment.showTooltip(context, this.view, this.fragment);
        }
    }
}
