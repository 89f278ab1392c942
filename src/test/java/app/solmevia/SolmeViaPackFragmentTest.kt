/*
 * Drives the language pack screen from the menu. It seeds the country table as a first run stores
 * it, with nothing downloaded, downloads Spanish from the full list, and deletes it from the
 * downloaded list through a confirmation dialog. Each step is checked in three places that must
 * agree: ML Kit's RemoteModelManager, the stored languageIsDownloaded value, and the downloaded
 * list's adapter. waitFor wraps the shared waitUntil helper so the clock moves 100 ms between
 * polls.
 */
package app.solmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageViewModel
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.CountryData
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SolmeViaPackFragmentTest {
    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        DictionaryDatabase.INSTANCE?.close(); DictionaryDatabase.INSTANCE = null
    }

    // the screen posts some of its list updates 500 ms on: the clock moves on while waiting
    private fun waitFor(what: String, done: () -> Boolean) = waitUntil(what, Duration.ofMillis(100), done)

    /**
     * Reads the stored row for language code "es" on the IO dispatcher and blocks until it
     * returns; first throws if no such row exists, and the asserts expect 1 after a download and 0
     * after a delete.
     */
    private fun spanishState(): Int? = runBlocking(Dispatchers.IO) {
        DictionaryDatabase.INSTANCE!!.dao().allLanguages.filterIsInstance<CountryData>().first { it.languageCode == "es" }.languageIsDownloaded
    }

    private fun spanishModelDownloaded() =
        RemoteModelManager.getInstance().isModelDownloaded(TranslateRemoteModel.Builder("es").build()).result

    @Test
    fun languagePackIsDownloadedThenDeleted() {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        // Waits for both the database singleton and the menu layout, so the seed below goes into
        // the database the screen will read.
        waitFor("the menu") { DictionaryDatabase.INSTANCE != null && menu.findViewById<View>(R.id.solmeViaLayout) != null }
        // the language table as the first run stores it (SplashScreen), nothing downloaded
        val rows = LanguageViewModel.getCountryList().map { CountryData(null, it.countryName, it.flag, it.languageCode, it.countryCode, it.downloadable, 0, 0) }
        // The seed is written and finished before the screen opens, so both of the screen's lists
        // are built from it.
        runBlocking(Dispatchers.IO) { DictionaryDatabase.INSTANCE!!.dao().replaceAllCountryData(ArrayList(rows)) }
        menu.findViewById<View>(R.id.solmeViaLayout).performClick()
        // Position 1 of the full list is the row this test downloads; the checks below expect that
        // row to be Spanish.
        waitFor("the language list") { menu.findViewById<RecyclerView>(R.id.languageList)?.findViewHolderForAdapterPosition(1) != null }

        val all = menu.findViewById<RecyclerView>(R.id.languageList)
        val downloaded = menu.findViewById<RecyclerView>(R.id.recentlyUsedList)
        all.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.imageDownload).performClick()
        // The three conditions must all hold together, because the model, the stored flag and the
        // downloaded list update at different times.
        waitFor("Spanish downloaded") { spanishModelDownloaded() && spanishState() == 1 && downloaded.findViewHolderForAdapterPosition(0) != null }
        assertEquals(true, spanishModelDownloaded())
        assertEquals(1, spanishState())
        assertEquals(1, downloaded.adapter!!.itemCount)

        // On a downloaded row the same icon asks to delete, through a dialog whose btn_ok
        // confirms.
        downloaded.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.imageDownload).performClick()
        waitFor("the delete dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_ok) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        // After confirming, the model, the stored flag and the downloaded list must all be back to
        // empty together.
        waitFor("Spanish deleted") { !spanishModelDownloaded() && spanishState() == 0 && downloaded.adapter!!.itemCount == 0 }
        assertEquals(false, spanishModelDownloaded())
        assertEquals(0, spanishState())
        assertEquals(0, downloaded.adapter!!.itemCount)
    }
}
