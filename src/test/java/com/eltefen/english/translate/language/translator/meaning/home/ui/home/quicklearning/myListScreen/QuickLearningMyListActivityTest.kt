/*
 * Walks from the quick learning detail screen into "my list" and back out to practice. Clicking
 * the my-list entry starts QuickLearningMyListActivity, and the test builds that activity from the
 * very intent that was started. It then lays out the word list, expands the first row and checks
 * its text. Last, it taps "review now" and checks that a PronunciationFragment fills the quick
 * learning container.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.myListScreen

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pronunciation.PronunciationFragment
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.quick_learning_detail.QuickLearningDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuickLearningMyListActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun myListOpensARowExpandsAndReviewNowOpensPronunciationPractice() {
        val detail = Robolectric.buildActivity(QuickLearningDetailActivity::class.java).setup().get()
        detail.findViewById<View>(R.id.myListLayout).performClick()
        val opened = shadowOf(detail).nextStartedActivity
        // Compares the started intent's target class by name, because Robolectric records the
        // start but does not launch the activity.
        assertEquals(QuickLearningMyListActivity::class.java.name, opened.component?.className)

        // Built from the opened intent, so any extras the detail screen set are carried over.
        val myList = Robolectric.buildActivity(QuickLearningMyListActivity::class.java, opened).setup().get()
        // Runs the work posted to the main looper so the word list is filled before it is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle()
        val list = myList.findViewById<RecyclerView>(R.id.wordList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        // Rows start collapsed, and a tap on itemLayout expands the bottom part.
        assertEquals(View.GONE, row.findViewById<View>(R.id.bottomLayout).visibility)
        row.findViewById<View>(R.id.itemLayout).performClick()
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.bottomLayout).visibility)
        // The word line joins the word and its meaning with " - ".
        assertEquals("Hello - A greeting", row.findViewById<TextView>(R.id.tvWord).text.toString())
        assertEquals("Hello, how are you?", row.findViewById<TextView>(R.id.tvWordTranslated).text.toString())

        myList.findViewById<View>(R.id.btnReviewNow).performClick()
        // Idling lets the fragment transaction commit before the container is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(myList.supportFragmentManager.findFragmentById(R.id.quickLearningFragment) is PronunciationFragment)
    }
}
