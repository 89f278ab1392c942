/*
 * Runs the first-run display language picker. With nothing saved yet, English is shown ticked.
 * Tapping Spanish and then done stores "es" under the localize preference and starts
 * TutorialActivity, and the picker finishes. Building the tutorial from that intent shows that its
 * resources use the Spanish locale.
 */
package com.eltefen.english.translate.language.translator.meaning.language

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PreferenceUtils
import app.ui.language.DisplayLanguageAdapter
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DisplayLanguageActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun firstRunPickedLanguageIsSavedAndAppliedThenTheTutorialOpens() {
        val activity = Robolectric.buildActivity(DisplayLanguageActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.displayLanguageList)
        // The tall layout binds more rows, because findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        val adapter = list.adapter as DisplayLanguageAdapter
        // The list of codes maps each language code to its adapter position, so the test does not
        // depend on where English or Spanish falls in the list.
        val codes = adapter.filteredCountries.map { it.languageCode }
        // nothing saved yet: English is ticked
        val en = list.findViewHolderForAdapterPosition(codes.indexOf("en")) as DisplayLanguageAdapter.LanguageViewHolder
        assertEquals(View.VISIBLE, en.check.visibility)
        list.findViewHolderForAdapterPosition(codes.indexOf("es"))!!.itemView.performClick()
        // Done saves the pick, starts the tutorial and finishes the picker.
        activity.findViewById<View>(R.id.imageDone).performClick()
        assertEquals("es", PreferenceUtils.getString(activity, R.string.save_localize_lang))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
        // applied: the next screen's resources are in Spanish
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, next).setup().get()
        // Checks the first locale of the new activity's configuration, which shows the saved
        // language was applied and not only stored.
        assertEquals("es", tutorial.resources.configuration.locales[0].language)
    }
}
