package app.fav.coroutine

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.LanguageViewModel
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class FavFragmentTest {
    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        DictionaryDatabase.INSTANCE?.close()
        DictionaryDatabase.INSTANCE = null
    }

    private fun idle() = repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done() && System.currentTimeMillis() < end) idle()
        assertTrue("timed out", done())
    }

    /** A folder "Animals" holding cat and dog, then the menu's favourites row. */
    private fun favourites(): MenuActivity {
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val dao = menu.getViewModel<LanguageViewModel>().repository.dictionaryDatabase.dao()
        runBlocking {
            dao.upsertFavFolder(FavFolder(5, "Animals", 1))
            dao.upsertFavWord(FavWord(null, "cat", "gato", 5, true))
            dao.upsertFavWord(FavWord(null, "dog", "perro", 5, true))
        }
        menu.findViewById<View>(R.id.favWordLayout).performClick()
        idle()
        return menu
    }

    private fun MenuActivity.rows(): List<View> {
        val list = supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.favFolderList)
        list.measure(1000, 3000); list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun MenuActivity.names() = rows().map { it.findViewById<TextView>(R.id.favItemText).text.toString() }

    private fun MenuActivity.row(name: String) = rows().first { it.findViewById<TextView>(R.id.favItemText).text.toString() == name }

    private fun MenuActivity.edit(name: String, item: Int) {
        row(name).findViewById<View>(R.id.favItemEdit).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        idle()
    }

    @Test
    fun foldersAreMadeRenamedAndDeletedWithTheirWords() {
        val menu = favourites()
        waitFor { menu.names() == listOf("Animals") }

        menu.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.addToFav).performClick()
        idle()
        val naming = ShadowDialog.getLatestDialog()
        naming.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("Name must not be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(naming.isShowing)
        naming.findViewById<EditText>(R.id.edFolderName).setText("Birds")
        naming.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { menu.names() == listOf("Animals", "Birds") }

        menu.edit("Animals", R.id.rename)
        val renaming = ShadowDialog.getLatestDialog()
        assertEquals("Animals", renaming.findViewById<EditText>(R.id.edFolderName).text.toString())
        renaming.findViewById<EditText>(R.id.edFolderName).setText("Pets")
        renaming.findViewById<View>(R.id.btn_ok).performClick()
        waitFor { menu.names() == listOf("Pets", "Birds") }

        menu.edit("Pets", R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        waitFor { menu.names() == listOf("Birds") }
        val db = menu.getViewModel<LanguageViewModel>().repository.dictionaryDatabase.openHelper.readableDatabase
        assertEquals(0, db.query("SELECT * FROM fav_word_table").use { it.count })
    }

    @Test
    fun anOpenedFolderListsItsWordsAndSelectedOnesAreDeleted() {
        val menu = favourites()
        waitFor { menu.names() == listOf("Animals") }
        menu.row("Animals").findViewById<View>(R.id.favItemParentLayout).performClick()
        waitFor { menu.names() == listOf("Cat", "Dog") }

        menu.findViewById<View>(R.id.imageEdit).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is app.favorite.edit.FavEditDetailFragment && menu.rows().size == 2 }
        menu.rows()[0].findViewById<View>(R.id.parentEditLayout).performClick()
        menu.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnDeleteLayout).performClick()
        // back on the folder, without the deleted word
        waitFor { menu.supportFragmentManager.fragments.last() is app.fav.detail.FavDetailFragment && menu.names() == listOf("Dog") }
    }
}
