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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class FavFragmentTest {
    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        DictionaryDatabase.INSTANCE?.close()
        DictionaryDatabase.INSTANCE = null
        com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase.instance?.close()
        com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase.instance = null
    }

    private fun idle() = repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    private fun <T> waitFor(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 60_000
        while (actual() != expected && System.currentTimeMillis() < end) idle()
        assertEquals(expected, actual())
    }

    private fun waitFor(done: () -> Boolean) = waitFor(true, done)

    /** A folder "Animals" holding cat and dog, then the menu's favourites row. */
    private fun favourites(): MenuActivity {
        Robolectric.buildActivity(com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen::class.java).setup().destroy()
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        val dao = menu.getViewModel<LanguageViewModel>().repository.dictionaryDatabase.dao()
        runBlocking {
            dao.upsertFavFolder(FavFolder(5, "Animals", 1))
            dao.upsertFavWord(FavWord(null, "cat", "gato", 5, false))
            dao.upsertFavWord(FavWord(null, "dog", "perro", 5, false))
        }
        menu.findViewById<View>(R.id.favWordLayout).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is FavFragment }
        return menu
    }

    private fun MenuActivity.rows(): List<View> {
        val list = supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.favFolderList)
        // each row as the list's adapter makes and binds it
        @Suppress("UNCHECKED_CAST")
        val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
    }

    private fun MenuActivity.names() = rows().map { it.findViewById<TextView>(R.id.favItemText).text.toString() }

    private fun MenuActivity.row(name: String) = rows().first { it.findViewById<TextView>(R.id.favItemText).text.toString() == name }

    /** What the folder menu's rename / delete item starts (an androidx PopupMenu, not shadowed here). */
    private fun MenuActivity.edit(name: String, item: Int) {
        val fav = supportFragmentManager.fragments.last() as FavFragment
        val folder = fav.favFolderAdapter.folders.first { it.folderName == name }
        @Suppress("UNCHECKED_CAST")
        val shown = ShadowDialog.getLatestDialog()
        val block = (if (item == R.id.rename) RenameFolderCoroutine(fav, folder, null) else DeleteFolderCoroutine(fav, folder, null)) as suspend CoroutineScope.() -> Unit
        fav.lifecycleScope.launch(Dispatchers.Main, block = block)
        waitFor { ShadowDialog.getLatestDialog().let { it != null && it !== shown } }
    }

    @Test
    fun foldersAreMadeRenamedAndDeletedWithTheirWords() {
        val menu = favourites()
        waitFor(listOf("Animals")) { menu.names() }

        menu.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.addToFav).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edFolderName) != null }
        val naming = ShadowDialog.getLatestDialog()
        naming.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("Name must not be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(naming.isShowing)
        naming.findViewById<EditText>(R.id.edFolderName).setText("Birds")
        naming.findViewById<View>(R.id.btn_ok).performClick()
        waitFor(listOf("Animals", "Birds")) { menu.names() }

        menu.edit("Animals", R.id.rename)
        val renaming = ShadowDialog.getLatestDialog()
        assertEquals("Animals", renaming.findViewById<EditText>(R.id.edFolderName).text.toString())
        renaming.findViewById<EditText>(R.id.edFolderName).setText("Pets")
        renaming.findViewById<View>(R.id.btn_ok).performClick()
        waitFor(listOf("Pets", "Birds")) { menu.names() }

        menu.edit("Pets", R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        waitFor(listOf("Birds")) { menu.names() }
        val db = menu.getViewModel<LanguageViewModel>().repository.dictionaryDatabase.openHelper.readableDatabase
        assertEquals(0, db.query("SELECT * FROM fav_word_table").use { it.count })
        // the last folder goes too
        menu.edit("Birds", R.id.delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        waitFor(emptyList<String>()) { menu.names() }
    }

    @Test
    fun anOpenedFolderListsItsWordsAndSelectedOnesAreDeleted() {
        val menu = favourites()
        waitFor(listOf("Animals")) { menu.names() }
        menu.row("Animals").findViewById<View>(R.id.favItemParentLayout).performClick()
        waitFor(listOf("Cat", "Dog")) { menu.names() }

        menu.findViewById<View>(R.id.imageEdit).performClick()
        waitFor { menu.supportFragmentManager.fragments.last() is app.favorite.edit.FavEditDetailFragment && menu.rows().size == 2 }
        // the toolbar is in edit mode: select-all and close shown, the selection count as title
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.allLayout, R.id.imageCloseLeft).map { menu.findViewById<View>(it).visibility })
        assertEquals("0 ${menu.getString(R.string.str_selected)}", menu.findViewById<TextView>(R.id.pageTitle).text.toString())
        menu.rows()[0].findViewById<View>(R.id.parentEditLayout).performClick()
        menu.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.btnDeleteLayout).performClick()
        // back on the folder, without the deleted word
        waitFor { menu.supportFragmentManager.fragments.last() is app.fav.detail.FavDetailFragment }
        waitFor(listOf("Dog")) { menu.names() }
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE), listOf(R.id.allLayout, R.id.imageCloseLeft).map { menu.findViewById<View>(it).visibility })
    }
}
