/*
 * Runs the lock screen flow from the screen turning off through to learning today's word. The test
 * opens the splash screen so the dictionary pack is fetched, marks the device as not interactive,
 * starts LockscreenService and broadcasts screen-off. Then it builds the activity that the service
 * started. On that screen it waits for the ten word cards, hearts one, checks it was saved as a
 * favourite, then cycles the activity and checks that the first card is recorded as today's word.
 * The two dictionary databases are process-wide singletons, so they are closed and cleared before
 * and after the test.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen

import android.content.Intent
import android.os.PowerManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LockScreenActivityTest {
    // the databases are process-wide: earlier tests may leave them open on another app's files
    @Before
    fun closeDatabases() {
        // Each database is closed and its singleton set to null, so the next access opens a fresh
        // instance.
        DictionaryDynamicDatabase.instance?.close(); DictionaryDynamicDatabase.instance = null
        DictionaryDatabase.INSTANCE?.close(); DictionaryDatabase.INSTANCE = null
    }

    @After
    fun stop() {
        // Stops Koin and releases the databases, so the next test starts with neither in place.
        org.koin.core.context.stopKoin()
        DictionaryDynamicDatabase.instance?.close(); DictionaryDynamicDatabase.instance = null
        DictionaryDatabase.INSTANCE?.close(); DictionaryDatabase.INSTANCE = null
    }

    // the screen posts some steps 500 ms on: the clock moves on while waiting
    private fun waitFor(what: String, done: () -> Boolean) = waitUntil(what, Duration.ofMillis(100), done)

    @Test
    fun screenOffShowsTenWordCardsHeartSavesAFavouriteAndTodaysWordIsLearned() {
        val app = RuntimeEnvironment.getApplication()
        // the launcher's splash fetches the dictionary asset pack
        Robolectric.buildActivity(com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen::class.java).setup().destroy()
        // Marks the device as not interactive, so the screen-off broadcast finds the screen really
        // off.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIsInteractive(false)
        // Creates the service, which listens for the screen-off broadcast sent next.
        Robolectric.setupService(LockscreenService::class.java)
        app.sendBroadcast(Intent(Intent.ACTION_SCREEN_OFF))
        // peek leaves the intent queued, so the next line can take it with nextStartedActivity.
        waitFor("the lock screen started") { shadowOf(app).peekNextStartedActivity() != null }

        // The controller is kept so the activity can be paused and resumed later.
        val controller = Robolectric.buildActivity(LockScreenActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val lock = controller.get()
        val pager = lock.findViewById<ViewPager2>(R.id.viewpager)
        // The pager's first child is its internal RecyclerView; the wait ends once the first
        // card's heart view exists.
        waitFor("the word cards") { (pager.getChildAt(0) as RecyclerView).getChildAt(0)?.findViewById<View>(R.id.imgLockFav) != null }
        assertEquals(10, pager.adapter!!.itemCount)

        val page = (pager.getChildAt(0) as RecyclerView).getChildAt(0)
        page.findViewById<View>(R.id.imgLockFav).performClick()
        val word = lock.favWords[pager.currentItem].word
        // The favourite lookup runs on Dispatchers.IO inside runBlocking, away from the main
        // thread, and the wait repeats until the saved word is found.
        waitFor("the favourite saved") { runBlocking(Dispatchers.IO) { lock.dataModel.findFavWord(word) } != null }
        assertNotNull(runBlocking(Dispatchers.IO) { lock.dataModel.findFavWord(word) })

        // Pausing and resuming is what leads to the first card being recorded as today's word,
        // which the following lines wait for.
        controller.pause().resume()
        val first = lock.favWords[0].word
        // The empty observeForever keeps the LiveData active so its value is computed and can be
        // polled.
        val today = lock.dataModel.getTodayWoed(first).apply { observeForever {} }
        waitFor("today's word learned") { today.value?.word == first }
        assertEquals(first, today.value?.word)
    }
}
