/*
 * Drives the menu's word lock screen against a real Room database. It seeds two learned words, one
 * dated today and one older, plus a favourite folder and a saved favourite for "calm", then opens
 * each review sheet from the lock screen's counts. The today sheet must list only Calm and the
 * total sheet both words, with Calm's heart filled. On the total sheet the test also taps hearts
 * to add Brave and remove Calm, checks the stored rows with SQL, and taps a row to reach the
 * dictionary entry. The idle and waitFor helpers pump the main looper between short real sleeps so
 * database work on other threads can post its results.
 */
package app.jalnonex

import android.os.Looper
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageViewModel
import app.favorite.FavAddedBottomSheet
import app.dictionary.detail2.DictionaryDetailFragment
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.database.JalnoNexToday
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class JalnoNexTodayListFragmentTest {
    @After
    fun tearDown() {
        // Koin and the database singleton live for the whole process, so each test stops Koin and
        // closes and clears DictionaryDatabase.INSTANCE so the next Application builds its own.
        org.koin.core.context.stopKoin()
        DictionaryDatabase.INSTANCE?.close()
        DictionaryDatabase.INSTANCE = null
    }

    /**
     * Five rounds of a real 20 ms sleep followed by draining the main looper take about 100 ms per
     * call and let background threads post work for the main thread to run.
     */
    private fun idle() = repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    private fun waitFor(done: () -> Boolean) {
        // Polls for up to 60 seconds of wall time; the final assert checks done once more, so a
        // timeout fails with "timed out" instead of passing.
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) idle()
        assertTrue("timed out", done())
    }

    @Test
    fun wordsLearnedTodayAndSoFarAreListedWithTheirFavouriteState() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val dao = menu.getViewModel<LanguageViewModel>().repository.dictionaryDatabase.dao()
        // Dates are stored as dd-MM-yyyy text: "calm" gets today's date so it counts for today,
        // while "brave" on 01-01-2020 counts only toward the total.
        val today = DateFormat.format("dd-MM-yyyy", Date()).toString()
        // runBlocking returns only after the inserts have finished, so the lock screen reads all
        // four rows.
        runBlocking {
            dao.insertJalnoNexToday(JalnoNexToday(null, "calm", "Not nervous.", today))
            dao.insertJalnoNexToday(JalnoNexToday(null, "brave", "Not afraid.", "01-01-2020"))
            dao.upsertFavFolder(FavFolder(null, "Animals", 1))
            dao.upsertFavWord(FavWord(null, "calm", "tranquilo", 1, true))
        }
        // menu -> word lock screen, whose counts open the review sheets
        menu.findViewById<View>(R.id.lockScreenLayout).performClick()
        // A lambda rather than a value because the fragment list changes as sheets open and close,
        // so each call finds the current top fragment.
        val lock = { menu.supportFragmentManager.fragments.last().requireView() }
        // A total of "2" shows that both seeded words were loaded before any sheet is opened.
        waitFor { lock().findViewById<TextView>(R.id.tvCountTotal)?.text.toString() == "2" }

        // Each pair is a review button and the capitalised words its sheet must list, in this
        // order: tvReview shows only today's word and tvReviewTotal shows every word.
        for ((review, words) in listOf(R.id.tvReview to listOf("Calm"), R.id.tvReviewTotal to listOf("Calm", "Brave"))) {
            lock().findViewById<View>(review).performClick()
            waitFor { menu.supportFragmentManager.fragments.filterIsInstance<JalnoNexTodayListFragment>().lastOrNull()?.view != null }
            val sheet = menu.supportFragmentManager.fragments.filterIsInstance<JalnoNexTodayListFragment>().last()
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.jalnoNexList)
            // The RecyclerView creates child rows only after a measure and layout pass, so each
            // call forces a 1000 by 3000 pass and returns the rows now bound.
            val rows = {
                list.measure(1000, 3000); list.layout(0, 0, 1000, 3000)
                (0 until list.childCount).map { list.getChildAt(it) }
            }
            waitFor { rows().map { it.findViewById<TextView>(R.id.tvWord).text.toString() } == words }
            val calm = rows()[0].findViewById<ImageView>(R.id.favImage)
            // Calm is a saved favourite, so its heart must hold ic_filled_fav; createdFromResId
            // tells which drawable resource the image was given.
            waitFor { shadowOf(calm.drawable).createdFromResId == R.drawable.ic_filled_fav }
            // The today sheet only checks its list and heart, then is dismissed, and the loop
            // waits until it is detached before opening the total sheet.
            if (review == R.id.tvReview) { sheet.dismiss(); waitFor { !sheet.isAdded }; continue }

            // Brave's heart saves it in the first folder and says so in a sheet (saving nothing more); Calm's takes it back
            val brave = rows()[1].findViewById<ImageView>(R.id.favImage)
            brave.performClick()
            waitFor { shadowOf(brave.drawable).createdFromResId == R.drawable.ic_filled_fav }
            // single() also fails if more than one confirmation sheet opened.
            val added = menu.supportFragmentManager.fragments.filterIsInstance<FavAddedBottomSheet>().single()
            assertEquals("Brave added to Animals", added.requireView().findViewById<TextView>(R.id.popup_word).text.toString())
            val db = menu.getViewModel<LanguageViewModel>().repository.dictionaryDatabase.openHelper.readableDatabase
            // Reads fav_word_table directly and formats each row as word|translation|folder id,
            // ordered by word so the comparison does not depend on insertion order.
            val saved = { db.query("SELECT word, translation, fav_folder_id FROM fav_word_table ORDER BY word").use { c -> List(c.count) { c.moveToNext(); "${c.getString(0)}|${c.getString(1)}|${c.getInt(2)}" } } }
            // Brave is saved in lower case with its meaning as translation, in folder 1 (the
            // folder seeded above), and Calm's seeded row is unchanged.
            assertEquals(listOf("brave|not afraid.|1", "calm|tranquilo|1"), saved())
            calm.performClick()
            // The toast is the only sign on screen that the removal has finished, so the row check
            // waits for it.
            waitFor { ShadowToast.getTextOfLatestToast() == "Removed from favorites" }
            assertEquals(listOf("brave|not afraid.|1"), saved())
            assertEquals(R.drawable.ic_fav, shadowOf(calm.drawable).createdFromResId)
            // tapping a word opens its entry and closes the sheet
            rows()[0].findViewById<View>(R.id.subView).performClick()
            // Passes only when the detail fragment is present and the sheet has been removed, both
            // at once.
            waitFor { menu.supportFragmentManager.fragments.any { it is DictionaryDetailFragment } && !sheet.isAdded }
        }
    }
}
