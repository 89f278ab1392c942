/*
 * Checks that the quick learning detail screen lists five words as soon as setup returns, with no
 * waiting, and that the fifth row shows the expected word with its meaning.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.quick_learning_detail;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.english.translate.language.translator.meaning.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickLearningDetailActivityTest {

    @Test
    public void openingQuickLearningListsTheWordsToLearn() {
        QuickLearningDetailActivity activity = Robolectric.buildActivity(QuickLearningDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.wordList);
        // The count is asserted right after setup with no idling, so the adapter must be filled
        // during setup.
        assertEquals(5, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Index 4 is the last of the five rows. It exists only after the measure and layout calls
        // above.
        TextView word = list.getChildAt(4).findViewById(R.id.tvWord);
        assertEquals("Goodbye - Said when leaving", word.getText().toString());
    }

    @org.junit.After
    public void stopKoin() {
        // Stops the global Koin context after each test, so the next test's application can start
        // Koin again.
        org.koin.core.context.KoinContextHandler.INSTANCE.stop();
    }
}
