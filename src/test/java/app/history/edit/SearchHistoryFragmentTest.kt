/*
 * Robolectric tests of the search-history screens: the history list, opening an entry in the
 * dictionary detail screen, saving its word to a new favourites folder with the star, the empty
 * placeholder, and deleting from the edit screen with undo. history() seeds three searches through
 * the DAO, runs the splash and opens the menu's history row. rows() builds every row from the
 * list's adapter, and words() reads their texts. waitFor polls the main looper for up to 60
 * seconds. tearDown resets Koin and both database singletons, so every test starts from empty
 * storage.
 */
package app.history.edit

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import app.home.HomeViewModel
import kotlinx.coroutines.flow.first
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SearchHistoryFragmentTest {
    @After
    fun tearDown() {
        // Koin is stopped and both databases are closed and set to null, so each test's
        // application opens its own.
        org.koin.core.context.stopKoin()
        DictionaryDatabase.INSTANCE?.close()
        DictionaryDatabase.INSTANCE = null
        com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase.instance?.close()
        com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase.instance = null
    }

    /**
     * Five rounds of a 20 ms sleep and a main-looper drain give background results time to post
     * and then run.
     */
    private fun idle() = repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Retries until actual() equals expected or 60 seconds pass, then asserts so that a timeout
     * shows the last value seen.
     */
    private fun <T> waitFor(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 60_000
        while (actual() != expected && System.currentTimeMillis() < end) idle()
        assertEquals(expected, actual())
    }

    private fun waitFor(done: () -> Boolean) = waitFor(true, done)

    /** Three searches made, then the menu's search-history row. */
    private fun history(): MenuActivity {
        // the launcher's splash fetches the dictionary pack
        com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase.instance = null
        // WorkManager is set up with a default configuration only if an earlier test has not
        // already done so, because initialising it twice throws.
        if (!androidx.work.WorkManager.isInitialized()) androidx.work.WorkManager.initialize(org.robolectric.RuntimeEnvironment.getApplication(), androidx.work.Configuration.Builder().build())
        Robolectric.buildActivity(com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen::class.java).setup().destroy()
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val dao = menu.getViewModel<app.base.LanguageViewModel>().repository.dictionaryDatabase.dao()
        runBlocking {
            // Three searches are inserted in the order calm, brave, happy.
            for (w in listOf("calm", "brave", "happy")) dao.upsertSearchHistory(WordSearchHistory(null, w, w + "!", "en", "es", "14-12-2026", false, 0))
        }
        // The history row may appear only after setup returns, so the test waits for it before
        // clicking.
        waitFor { menu.findViewById<View>(R.id.historyLayout) != null }
        menu.findViewById<View>(R.id.historyLayout).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is SearchHistoryFragment }
        return menu
    }

    /**
     * The history screen's list uses the favFolderList id.
     */
    private fun MenuActivity.rows() = supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.favFolderList).rows()

    private fun RecyclerView.rows(): List<View> {
        val list = this
        // each row as the list's adapter makes and binds it
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Each position is created and bound straight from the adapter, so items the RecyclerView
        // has not laid out are included.
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    private fun MenuActivity.words() = rows().map { it.findViewById<TextView>(R.id.favItemText).text.toString() }

    /**
     * Searches depth first from this view for the first TextView whose text matches, so a control
     * anywhere under the window's decor view can be found, even outside the fragment's layout.
     */
    private fun View.find(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else if (this is ViewGroup) (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) } else null

    @Test
    fun historyListsTheSearchesAndOpensOne() {
        val menu = history()
        waitFor(3) { menu.words().size }
        // The three searches are listed in the order they were inserted, each with a capital first
        // letter.
        assertEquals(listOf("Calm", "Brave", "Happy"), menu.words())
        menu.rows()[1].findViewById<View>(R.id.parentView).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is app.dictionary.detail2.DictionaryDetailFragment }
        // Row 1 is brave, and opening it sets the query to the stored lowercase word.
        assertEquals("brave", menu.getViewModel<HomeViewModel>().queryText.value)
    }

    @Test
    fun anOpenedEntryShowsItsDictionaryRowsAndTranslationAndItsStarSavesAFavourite() {
        // the first run's tutorial chooses English -> Spanish
        val chosen = app.datastore.language.LanguagePreference(Robolectric.buildActivity(com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity::class.java).setup().get())
        waitFor("es") { runBlocking { chosen.toCodeFlow.first() } }
        val menu = history()
        waitFor(3) { menu.words().size }
        menu.rows()[2].findViewById<View>(R.id.parentView).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is app.dictionary.detail2.DictionaryDetailFragment }
        val screen = menu.supportFragmentManager.fragments.last() as app.dictionary.detail2.DictionaryDetailFragment
        // translated with the chosen pair ("happy" is not in the translator's table, so it stays as it is)
        waitFor("happy---happy") { screen.resultSections.firstOrNull()?.textData?.toString() }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.dictionaryDetailList)
        // The texts of all rows are gathered and the test waits until the definition, the example
        // and both related words appear among them.
        waitFor { list.rows().flatMap { it.texts() }.containsAll(listOf("Feeling or showing pleasure and contentment.", "She was happy to see her old friends again.", "cheerful", "sad")) }

        // the star, with no folder yet: a new one is made in its dialog and takes the word
        list.rows()[0].findViewById<View>(R.id.imageFavFrom).performClick()
        // This is the favourites dialog the star opens, recognised by its create-new-folder
        // control.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.createNewFolder) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.createNewFolder).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edFolderName) != null }
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edFolderName).setText("Words")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val db = menu.getViewModel<app.base.LanguageViewModel>().repository.dictionaryDatabase.openHelper.readableDatabase
        waitFor(listOf("happy", "happy", "Words")) {
            // Reads the first saved word with its folder's name. The value is null while no row
            // exists, so polling goes on until the insert lands. Word and translation are both
            // "happy", like the untranslated result.
            db.query("SELECT w.word, w.translation, f.folder_name FROM fav_word_table w JOIN fav_folder_table f ON f.id = w.fav_folder_id").use { if (it.moveToFirst()) listOf(it.getString(0), it.getString(1), it.getString(2)) else null }
        }
    }

    @Test
    fun thePlaceholderShowsOnlyWhileTheHistoryIsEmpty() {
        val menu = history()
        // Read again on every call. The result is null while the top fragment has no view.
        val placeholder = { menu.supportFragmentManager.fragments.last().view?.findViewById<View>(R.id.emptyView)?.visibility }
        waitFor(3) { menu.words().size }
        // With three rows in the history, the placeholder is hidden.
        waitFor(View.GONE, placeholder)

        // all of it deleted on the edit screen (the toolbar's delete icon), which is closed again
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.imageEdit).visibility)
        menu.findViewById<View>(R.id.imageEdit).performClick()
        // The edit screen is ready once it is on top and lists all three rows.
        waitFor { menu.supportFragmentManager.fragments.last() is SearchHistoryEditFragment && menu.rows().size == 3 }
        // Select all and delete, then imageCloseLeft returns to the history list.
        menu.findViewById<View>(R.id.chkBoxAll).performClick()
        menu.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnDeleteLayout).performClick()
        menu.findViewById<View>(R.id.imageCloseLeft).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is SearchHistoryFragment && menu.words().isEmpty() }
        // With every search deleted, the placeholder shows again.
        waitFor(View.VISIBLE, placeholder)
    }

    /**
     * Collects the texts of all TextViews in child order, depth first.
     */
    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun selectedWordsAreDeletedUndoBringsThemBackAndAllCanBeCleared() {
        val menu = history()
        waitFor(3) { menu.words().size }
        menu.findViewById<View>(R.id.imageEdit).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is SearchHistoryEditFragment && menu.rows().size == 3 }
        // Deleting row 0 leaves Brave then Calm, so the edit list puts Happy first, the reverse of
        // insertion order.
        menu.rows()[0].findViewById<View>(R.id.parentEditLayout).performClick()
        menu.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnDeleteLayout).performClick()
        waitFor(listOf("Brave", "Calm")) { menu.words() }

        // undo, within its 8 seconds
        waitFor { menu.window.decorView.find("Undo") != null }
        // The wait above ensures the Undo view exists, so the !! cannot fail here.
        menu.window.decorView.find("Undo")!!.performClick()
        waitFor(3) { menu.words().size }

        // select all, delete, and the time for undo runs out: the history is empty for good
        menu.findViewById<View>(R.id.chkBoxAll).performClick()
        menu.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnDeleteLayout).performClick()
        val db = menu.getViewModel<app.base.LanguageViewModel>().repository.dictionaryDatabase.openHelper.readableDatabase
        // A delete first only marks rows with delete_status = 1, so the test waits until all three
        // are marked.
        waitFor { db.query("SELECT * FROM word_search_history WHERE delete_status = 1").use { it.count } == 3 }
        // Moves the main looper's clock 9 seconds ahead, past the 8-second undo window, so the
        // final removal runs and the table ends up empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        waitFor { db.query("SELECT * FROM word_search_history").use { it.count } == 0 }
    }
}
