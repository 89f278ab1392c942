/*
 * LiveData observer for HomeFragment whose constructor action code decides how a change is
 * handled. Code 0 treats the value as a Boolean tutorial request; any other code treats it as a
 * list of spelling quiz items. A true request shows the container and asks the fragment to run
 * TutorialAttachAction once attached. A quiz list reveals the label when it is non-empty and
 * replaces the quiz adapter's items.
 */
package app.home;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.quiz.ui.QuizAdapter;

import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment;
import com.karumi.dexter.R;

import java.util.ArrayList;

public final class HomeFragmentObserver implements Observer {

    public final int action;
    public final HomeFragment fragment;

    public HomeFragmentObserver(HomeFragment homeFragment, int i) {

        this.action = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {

        switch (action)
        {
            case 0: {

                // For action 0 the observed value must be a Boolean; any other type fails at this
                // cast.
                this.onTutorialRequested((Boolean)obj);
                break;
            }
            default: {

                this.onSpellingQuizChanged((ArrayList)obj);
            }
        }
    }

    private void onTutorialRequested(final Boolean bool) {

        // A false value does nothing; only true shows the container and schedules the tutorial.
        if (bool.booleanValue()) {
            // Any exception from the view lookup or the attach check is printed and swallowed, so
            // the observer keeps receiving changes.
            try {
                ((FrameLayout) fragment.findCachedViewById(R.id.container)).setVisibility(View.VISIBLE);
                fragment.checkIfFragmentAttached(new TutorialAttachAction(fragment));
                Log.e("tutorial", "run observer");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onSpellingQuizChanged(ArrayList arrayList) {

        // An empty list leaves the label as it was, because nothing here ever hides it.
        if (arrayList.size() > 0) {
            ((TextView) fragment.findCachedViewById(
                    com.eltefen.english.translate.language.translator.meaning.R.id.txtSpellingQuizLabel))
                    .setVisibility(View.VISIBLE);
        }
        QuizAdapter quizAdapter = fragment.quizAdapter;
        // getClass() throws NullPointerException at this point when quizAdapter is null, before
        // its items are touched.
        quizAdapter.getClass();
        // The adapter gets its own copy of the list, so later changes to the observed list leave
        // its items alone until the next update.
        quizAdapter.items = new ArrayList(arrayList);
        quizAdapter.notifyDataSetChanged();
    }
}
