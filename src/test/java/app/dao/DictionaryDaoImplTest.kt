package app.dao

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.FavFolder
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.emptyParametersHolder
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DictionaryDaoImplTest {
    private lateinit var dao: WordDao

    @Before
    fun open() {
        // the database the app's Koin single builds
        val scope = koinApplication { androidContext(RuntimeEnvironment.getApplication()) }.koin._scopeRegistry.rootScope
        dao = (DictionaryDatabaseProvider.INSTANCE.invoke(scope, emptyParametersHolder()) as DictionaryDatabase).dao()
    }

    @After
    fun close() {
        org.koin.core.context.stopKoin()
        DictionaryDatabase.INSTANCE?.close()
        DictionaryDatabase.INSTANCE = null
    }

    private fun <T> LiveData<T>.read(): T? {
        var got = false
        var value: T? = null
        val observer = Observer<T> { value = it; got = true }
        observeForever(observer)
        val end = System.currentTimeMillis() + 60_000
        while (!got && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        assertTrue("no value", got)
        return value
    }

    @Test
    fun favouriteWordIsReadBackAndGoesWithItsFolder() = runBlocking {
        dao.upsertFavFolder(FavFolder(7, "Animals", 1))
        dao.upsertFavWord(FavWord(null, "cat", "gato", 7, true))
        val words = dao.getFavWordsByFolder(7).read() as List<*>
        assertEquals(listOf(FavWord(1, "cat", "gato", 7, true)), words)

        // as the favourites screen deletes a folder: its words, then the folder
        withContext(Dispatchers.IO) { dao.deleteFavWordsForFolder(7) }
        dao.deleteFavFolder(7)
        assertEquals(emptyList<FavWord>(), dao.getAllFavWordsLive().read())
        assertEquals(emptyList<FavFolder>(), dao.getAllFavFolders().read())
    }

    @Test
    fun searchHistoryEntryIsAddedReadAndDeleted() = runBlocking {
        dao.upsertSearchHistory(WordSearchHistory(null, "apple", "manzana", "en", "es", "14-12-2026", false, 0))
        val entry = dao.queryHistoryByWord("apple").read() as WordSearchHistory
        assertEquals("manzana", entry.translation)
        assertEquals(listOf(entry), dao.fetchAllHistory().read())

        withContext(Dispatchers.IO) { dao.deleteSearchHistoryByWord("apple") }
        assertNull(dao.queryHistoryByWord("apple").read())
    }
}
