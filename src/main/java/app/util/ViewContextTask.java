/*
 * Holds the home fragment, its root view and a context until the posted task runs, then only
 * forwards them to HomeFragment's companion showTutorial.
 */
package app.util;

import android.content.Context;
import android.view.View;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;

/**
 * Posted on home's root view once the fragment is attached (TutorialAttachAction): starts home's
 * first-run spotlight tour over that view. kind 2 is the only kind the app posts.
 */
public final class ViewContextTask implements Runnable {
    private final HomeFragment fragment;
    private final View view;
    private final Context context;

    public ViewContextTask(HomeFragment fragment, View view, Context context, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.context = context;
    }

    @Override
    public void run() {
        HomeFragment.Companion.showTutorial(context, view, fragment);
    }
}
