package app.dictionary.detail

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.datastore.language.LanguagePreference
import app.datastore.language.SaveLanguageFromDataStore
import app.datastore.language.SaveLanguageToDataStore
import app.prefs.PreferenceUtils
import com.android.billingclient.api.BillingClient
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.database.FavWord
import com.eltefen.english.translate.language.translator.meaning.database.WordSearchHistory
import com.eltefen.english.translate.language.translator.meaning.database.dictionary_dynamic.DictionaryDynamicDatabase
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class DictionaryDetailFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // the dictionary another test class may have left open, on a pack that is gone
        DictionaryDynamicDatabase.instance?.close()
        DictionaryDynamicDatabase.instance = null
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // the launcher's splash fetches the dictionary pack, and English -> Spanish chosen
        Robolectric.buildActivity(com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen::class.java).setup().destroy()
        @Suppress("UNCHECKED_CAST")
        runBlocking {
            LanguagePreference(app).dataStore.edit(SaveLanguageFromDataStore("en", "English", 0, "US", null) as suspend (MutablePreferences) -> Unit)
            LanguagePreference(app).dataStore.edit(SaveLanguageToDataStore("es", "Spanish", 1, "ES", null) as suspend (MutablePreferences) -> Unit)
        }
    }

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        DictionaryDynamicDatabase.instance?.close()
        DictionaryDynamicDatabase.instance = null
        DictionaryDatabase.INSTANCE?.close()
        DictionaryDatabase.INSTANCE = null
    }

    /** Home as the splash starts it, then a tap on its text box: the search screen on top. */
    private fun search(tap: (HomeActivity) -> Unit = { it.findViewById<View>(R.id.edQuery).performClick() }): DictionaryDetailFragment {
        PreferenceUtils.putString(R.string.str_show_tutorial_inner, app, "no")
        val intent = Intent(app, HomeActivity::class.java).putExtra(app.getString(R.string.str_show_tutorial), "no")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        waitFor { home.findViewById<View>(R.id.edQuery) != null }
        tap(home)
        waitFor { home.supportFragmentManager.fragments.any { it is DictionaryDetailFragment } }
        val screen = home.supportFragmentManager.fragments.filterIsInstance<DictionaryDetailFragment>().single()
        // the language pair is read from the store as the screen opens
        waitFor { screen.toLanguageCode == "es" && screen.fromLanguageCode == "en" }
        return screen
    }

    private fun idle() = repeat(5) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) idle()
        assertTrue("timed out", done())
    }

    private fun DictionaryDetailFragment.bar() = requireView().findViewById<EditText>(R.id.edittextSearchBar)

    private fun DictionaryDetailFragment.type(text: String) = bar().run { requestFocus(); setText(text) }

    private fun DictionaryDetailFragment.enter(text: String) {
        type(text)
        bar().onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    private fun DictionaryDetailFragment.row(type: Int) = detailAdapter!!.items.firstOrNull { it.viewType == type }?.textData?.toString()

    private fun View.texts(): List<String> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    @Test
    fun blankBarShowsRecentHistoryAndTypingShowsDictionarySuggestions() {
        val screen = search()
        val dao = screen.dictionaryViewModel.repository.dictionaryDatabase.dao()
        runBlocking { dao.upsertSearchHistory(WordSearchHistory(null, "calm", "tranquilo", "en", "es", "14-12-2026", false, 0)) }
        val history = screen.requireView().findViewById<View>(R.id.searchHistoryLayout)
        waitFor { screen.historyAdapter.items.map { it.word } == listOf("calm") }
        assertEquals(View.VISIBLE, history.visibility)

        screen.type("br")
        waitFor { screen.autoCompleteAdapter.words.isNotEmpty() }
        assertEquals(listOf("brave", "bright"), screen.autoCompleteAdapter.words.map { it.word_value })
        assertEquals(View.GONE, history.visibility)
    }

    @Test
    fun tappingARecentWordOnHomeShowsItsResult() {
        val dao = org.koin.core.context.KoinContextHandler.get().get<DictionaryDatabase>().dao()
        runBlocking { dao.upsertSearchHistory(WordSearchHistory(null, "happy", "feliz", "en", "es", "14-12-2026", false, 0)) }
        val screen = search { home ->
            val recents = home.findViewById<RecyclerView>(R.id.recentsList)
            waitFor { (recents.adapter?.itemCount ?: 0) > 0 }
            recents.measure(1000, 1000); recents.layout(0, 0, 1000, 1000)
            recents.getChildAt(0).performClick()
        }
        waitFor { screen.row(1)?.contains("---") == true }
        assertEquals("happy---happy", screen.row(1))
    }

    @Test
    fun suggestionsStopAtTen() {
        val screen = search()
        val db = screen.wordViewModel.repository.database.openHelper.writableDatabase
        for (i in 1..12) db.execSQL("INSERT INTO all_words_content (c0_id, c1word_value, fav) VALUES (?, ?, 0)", arrayOf<Any>(100 + i, "brisk$i"))
        screen.type("bris")
        waitFor { screen.autoCompleteAdapter.words.isNotEmpty() }
        assertEquals(10, screen.autoCompleteAdapter.words.size)
    }

    @Test
    fun searchingAWordShowsDefinitionsExamplesSynonymsAntonymsAndTheTranslation() {
        val screen = search()
        val db = screen.wordViewModel.repository.database.openHelper.writableDatabase
        for (i in 3..12) db.execSQL("INSERT INTO word_definition (word_id, definition) VALUES (1, ?)", arrayOf<Any>("Sense $i."))
        screen.enter("happy")
        waitFor { screen.row(1)?.contains("---") == true }
        assertEquals("happy---happy", screen.row(1))
        assertTrue(screen.row(2)!!.startsWith("Feeling or showing pleasure and contentment.---Willing or glad to do something.---"))
        // ten definitions until "more" is tapped, all twelve then, ten again after "less"
        val list = screen.requireView().findViewById<RecyclerView>(R.id.dictionaryDetailList)
        val more = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            list.layout(0, 0, 1000, list.measuredHeight)
            list.getChildAt(1).findViewById<View>(R.id.moreLayout)
        }
        assertEquals(10, screen.row(2)!!.split("---").count { it.isNotEmpty() })
        more().performClick(); waitFor { screen.row(2)!!.split("---").count { it.isNotEmpty() } == 12 }
        assertEquals(12, screen.row(2)!!.split("---").count { it.isNotEmpty() })
        more().performClick(); waitFor { screen.row(2)!!.split("---").count { it.isNotEmpty() } == 10 }
        assertEquals(10, screen.row(2)!!.split("---").count { it.isNotEmpty() })
        assertTrue(screen.row(3)!!.contains("We are happy to help."))
        assertEquals("happy::cheerful,glad,joyful,---sad,unhappy,", screen.row(4))
        // the search is kept in the history
        waitFor { screen.historyAdapter.items.any { it.word == "happy" } }
    }

    @Test
    fun aSentenceIsTranslatedOnline() {
        val screen = search()
        screen.dictionaryViewModel.suggestions.value = emptyList()
        screen.enter("Good morning friend")
        waitFor { screen.row(1)?.contains("---") == true }
        assertEquals("Good morning friend---Bueno mañana amigo", screen.row(1))
    }

    @Test
    fun withoutInternetOnlyDownloadedModelsTranslate() {
        val screen = search()
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        screen.dictionaryViewModel.suggestions.value = emptyList()
        screen.enter("hello")
        waitFor { screen.requireActivity().window.decorView.texts().contains("No internet connection!") }
        assertEquals("hello", screen.row(1))

        screen.dictionaryViewModel.suggestions.value = listOf("en", "es")
        screen.enter("hello")
        waitFor { screen.row(1) == "hello---hola" }
    }

    @Test
    fun translationRowCopiesSpeaksAndSharesAsTextOrAudio() {
        val screen = search()
        screen.dictionaryViewModel.suggestions.value = listOf("en", "es")
        screen.enter("Hello friend")
        waitFor { screen.row(1)?.contains("---") == true }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.dictionaryDetailList)
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)

        row.findViewById<View>(R.id.imageCopyFrom).performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Hello friend", clipboard.primaryClip!!.getItemAt(0).text)

        row.findViewById<View>(R.id.ImageSoundTo).performClick()
        val tts = shadowOf(screen.textToSpeech!!)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Hola amigo", tts.lastSpokenText)

        row.findViewById<View>(R.id.imageShareFrom).performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.shareText))
        val chooser = shadowOf(screen.requireActivity()).nextStartedActivity
        assertEquals("Hola amigo", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.shareAudio))
        val audio = shadowOf(screen.textToSpeech!!)
        audio.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Hola amigo", audio.lastSynthesizeToFileText)
        audio.utteranceProgressListener.onDone("Hola amigo")
        val share = shadowOf(screen.requireActivity()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/*", share.type)
    }

    @Test
    fun starSavesTheWordInANewFolderAndAnEmptyNameIsRefused() {
        val screen = search()
        screen.enter("Hello")
        waitFor { screen.row(1)?.contains("---") == true }
        val list = screen.requireView().findViewById<RecyclerView>(R.id.dictionaryDetailList)
        list.measure(1000, 2000); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.imageFavFrom).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.createNewFolder) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.createNewFolder).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<EditText>(R.id.edFolderName) != null }
        val naming = ShadowDialog.getLatestDialog()
        naming.findViewById<View>(R.id.btn_ok).performClick()
        assertEquals("Name must not be empty", ShadowToast.getTextOfLatestToast())
        assertTrue(naming.isShowing)

        naming.findViewById<EditText>(R.id.edFolderName).setText("Greetings")
        naming.findViewById<View>(R.id.btn_ok).performClick()
        val folders = { ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.favFolderList) }
        waitFor { ShadowDialog.getLatestDialog() !== naming && (folders()?.adapter?.itemCount ?: 0) > 0 }
        folders().measure(1000, 1000); folders().layout(0, 0, 1000, 1000)
        folders().getChildAt(0).findViewById<View>(R.id.favItemParentLayout).performClick()
        val dao = screen.dictionaryViewModel.repository.dictionaryDatabase.dao()
        val saved = { runBlocking(Dispatchers.IO) { dao.getFavWordByWord("hello") } }
        waitFor { saved() != null }
        assertEquals("Hola", (saved() as FavWord).translation)
    }

    @Test
    fun aRepeatedSearchKeepsOneHistoryRow() {
        val screen = search()
        val rows = {
            screen.dictionaryViewModel.repository.dictionaryDatabase.openHelper.readableDatabase
                .query("SELECT id FROM word_search_history WHERE word = ?", arrayOf<Any>("honest")).use { it.count }
        }
        val newest = { screen.dictionaryViewModel.repository.dictionaryDatabase.openHelper.readableDatabase.query("SELECT MAX(id) FROM word_search_history").use { it.moveToFirst(); it.getInt(0) } }
        screen.enter("honest")
        waitFor { rows() == 1 }
        val first = newest()
        screen.enter("honest")
        // saved again: the search's row gives way to a new one
        waitFor { newest() > first }
        assertEquals(1, rows())
    }

    /** The result list's ad row, as its holder shows it. */
    private fun DictionaryDetailFragment.adRow(): List<String> {
        enter("happy")
        waitFor { row(1)?.contains("---") == true }
        // the row the list binds at the ad's place
        val adapter = detailAdapter!!
        val holder = adapter.createViewHolder(requireView().findViewById(R.id.dictionaryDetailList), adapter.items[2].viewType)
        // the ad is put in by a launch on the main thread
        adapter.bindViewHolder(holder, 2); shadowOf(Looper.getMainLooper()).idle()
        return holder.itemView.texts()
    }

    @Test
    fun theNativeAdShowsInTheResultForAnUnpaidUserOnly() {
        assertTrue(search().adRow().contains("English Translator"))
        // a purchase, which the next launch's splash finds
        BillingClient.recordPurchase(app, "annual_sub")
        Robolectric.buildActivity(com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen::class.java).setup().destroy()
        waitFor { PreferenceUtils.getString(app, R.string.pref_subscription_purchases) == "purchased" }
        assertTrue(search().adRow().none { it == "English Translator" })
    }
}
