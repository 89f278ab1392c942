/*
 * Exercises LanguageActivity for both sides of a translation. The open helper starts the screen
 * with "langClick" set to "from" or "to" and waits for the language list. Then settle waits on a
 * condition and lays the list out again so rows can be found by position. One test picks the third
 * language as the target, then checks the returned result, the stored preference and the
 * recent-languages list. The other test types a search and checks that every row left matches and
 * that the recents are hidden.
 */
package com.eltefen.english.translate.language.translator.meaning.language

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.datastore.language.LanguagePreference
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitUntil
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class LanguageActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * Waits for more than two rows so the tests can use position 2.
     */
    private fun open(side: String): LanguageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LanguageActivity::class.java).putExtra("langClick", side)
        val activity = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        settle(activity, "the language list") { activity.languageAdapter.filteredList.size > 2 }
        return activity
    }

    /** Runs the screen until [done] holds, then lays its list out. */
    private fun settle(activity: LanguageActivity, what: String, done: () -> Boolean) {
        waitUntil(what, done = done)
        // The list is laid out again after every wait, because the adapter contents change and
        // rows are found by position.
        activity.findViewById<RecyclerView>(R.id.languageList).run { measure(0, 0); layout(0, 0, 1000, 4000) }
    }

    @Test
    fun pickingTheTargetLanguageSavesItAndReturnsItAsTo() {
        val activity = open("to")
        val list = activity.findViewById<RecyclerView>(R.id.languageList)
        // The name is read before the click, because picking it can reorder the list.
        val name = activity.languageAdapter.filteredList[2].countryName
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.parentLangLayout).performClick()
        // The pick reaches the recent-languages list asynchronously, so the test waits until that
        // list holds the name before closing the screen.
        settle(activity, "the pick among the recent languages") { activity.languageViewModel().recentLanguageUsedList.value?.any { it.countryName == name } == true }
        activity.findViewById<android.view.View>(R.id.imageClose).performClick()
        settle(activity, "the screen closed") { activity.isFinishing }
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The returned name drops everything from the first "(" on: a name like "Name (Region)"
        // comes back as "Name ", space included. A name with no "(" comes back whole.
        assertEquals(name.split("(")[0], result.getStringExtra("toName"))
        // The preference keeps the full name, the bracketed part included.
        assertEquals(name, runBlocking { LanguagePreference(activity).toNameFlow.first() })
        assertTrue(activity.languageViewModel().recentLanguageUsedList.value!!.any { it.countryName == name })
    }

    @Test
    fun searchingNarrowsTheListAndHidesTheRecents() {
        val activity = open("from")
        activity.findViewById<EditText>(R.id.edittextSearchBar).setText("Span")
        // The condition needs a non-empty list, because all() is true on an empty one and would
        // pass before filtering had run.
        settle(activity, "the narrowed list") { activity.languageAdapter.filteredList.let { it.isNotEmpty() && it.all { c -> c.countryName.startsWith("Span") } } }
        val shown = activity.languageAdapter.filteredList
        assertTrue(shown.isNotEmpty() && shown.all { it.countryName.startsWith("Span") })
        // While a search is active, the recently used list is hidden.
        assertEquals(android.view.View.GONE, activity.findViewById<RecyclerView>(R.id.recentlyUsedList).visibility)
    }
}
