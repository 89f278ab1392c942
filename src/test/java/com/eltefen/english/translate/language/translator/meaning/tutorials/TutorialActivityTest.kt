/*
 * Checks TutorialActivity's last page, the default languages it saves on a first run, and its
 * finish with the lock-screen box ticked. Before each test the process-wide dictionary database
 * instance is dropped and the language DataStore cleared, so every test sees a first run. The
 * lock-screen test follows the order the activity needs: the overlay permission is requested,
 * granted and its result delivered, and only then are the preference stored, LockscreenService
 * started and HomeActivity opened.
 */
package com.eltefen.english.translate.language.translator.meaning.tutorials

import android.app.Activity
import android.widget.CheckBox
import org.robolectric.shadows.ShadowSettings
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService
import android.view.View
import app.datastore.language.LanguagePreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import androidx.datastore.preferences.core.edit
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class TutorialActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    // the dictionary database and the language store are one per process: a first run starts empty
    @Before
    fun firstRun() {
        // Dropping the shared INSTANCE keeps an earlier test's database from being reused here.
        DictionaryDatabase.INSTANCE = null
        // Clearing removes every stored key, and runBlocking waits for the write to finish before
        // the activity starts.
        runBlocking { LanguagePreference(RuntimeEnvironment.getApplication()).dataStore.edit { it.clear() } }
    }

    @Test
    fun lastPageOffersTheLockScreenAndDone() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // Index 2 is the last page, which shows the lock-screen title, the lock-screen box and
        // Done on the skip button.
        activity.findViewById<ViewPager2>(R.id.view_pager2).currentItem = 2
        assertEquals(activity.getString(R.string.str_word_lock_screen), activity.findViewById<TextView>(R.id.tvTutorialTitle).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.checkBoxLockScreen).visibility)
        assertEquals(activity.getString(R.string.str_done), activity.findViewById<TextView>(R.id.btnSkip).text.toString())
    }

    @Test
    fun firstRunStoresEnglishToSpanishAsTheDefaultLanguages() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        // The stored names are read only once the recent list holds both entries.
        waitUntil("both default languages saved") { (activity.dataModel.recentLanguageUsedList.value?.size ?: 0) >= 2 }
        val chosen = LanguagePreference(activity)
        assertEquals("English", runBlocking { chosen.fromNameFlow.first() })
        // Unlike the labels on the menu's Magic Translate screen, the stored name keeps its
        // bracketed part.
        assertEquals("Spanish (Espa\u00f1ol)", runBlocking { chosen.toNameFlow.first() })
        // Sorting makes the check independent of the order in which the two entries were saved.
        assertEquals(listOf("English", "Spanish (Espa\u00f1ol)"), activity.dataModel.recentLanguageUsedList.value?.mapNotNull { it.countryName }?.sorted())
    }

    @Test
    fun doneWithTheLockScreenTickedAsksForOverlayThenStartsTheLockScreen() {
        val activity = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
        activity.findViewById<ViewPager2>(R.id.view_pager2).currentItem = 2
        activity.findViewById<CheckBox>(R.id.checkBoxLockScreen).isChecked = true
        activity.findViewById<View>(R.id.btnSkip).performClick()
        // With the box ticked and no overlay permission yet, Done asks for it through a request
        // for a result before doing anything else.
        val ask = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", ask.intent.action)
        // The permission is granted before the result is delivered, the same order a user
        // returning from the system settings would produce.
        ShadowSettings.setCanDrawOverlays(true)
        // receiveResult hands the result for that same intent back to the activity, after which it
        // stores "enable", starts LockscreenService and opens HomeActivity.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        assertEquals("enable", PreferenceUtils.getString(activity, R.string.str_lock_screen_enable_check))
        assertEquals(LockscreenService::class.java.name, shadowOf(activity.application).nextStartedService.component?.className)
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
