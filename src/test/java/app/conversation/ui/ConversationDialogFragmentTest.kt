package app.conversation.ui

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import app.conversation.ConversationEditFragment
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil

/** Home's conversation tile opens the conversation dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class ConversationDialogFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun work() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun tearDown() {
        org.koin.core.context.stopKoin()
        DictionaryDatabase.INSTANCE?.close(); DictionaryDatabase.INSTANCE = null
    }

    private fun idleUntil(done: () -> Boolean) = waitUntil("the conversation", done = done)

    /** Home with English -> Spanish chosen, its conversation dialog opened from the tile. */
    private fun dialog(): Pair<HomeActivity, ConversationDialogFragment> {
        PreferenceUtils.putString(R.string.str_show_tutorial_inner, app, "no")
        val intent = Intent(app, HomeActivity::class.java).putExtra(app.getString(R.string.str_show_tutorial), "no")
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().dataModel.run {
            addCustomLanguage(0, "English", "en", "US")
            editCustomLanguage(0, "Spanish", "es", "ES")
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        idleUntil { home.findViewById<TextView>(R.id.tvLang2).tag == "es" }
        home.findViewById<View>(R.id.conversationLayout).performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is ConversationDialogFragment } }
        return home to home.supportFragmentManager.fragments.filterIsInstance<ConversationDialogFragment>().single()
    }

    // the speech recogniser the mic button starts hears the phrase
    private fun speak(home: HomeActivity, mic: View, phrase: String) {
        mic.performClick()
        val asked = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        shadowOf(home).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase)))
    }

    private fun rows(dialog: ConversationDialogFragment) =
        dialog.conversationAdapter.items.map { it as ConversationModel }.map { "${it.message}|${it.translation}|${it.position}" }

    @Test
    fun spokenTurnsOnBothSidesShowAsStoredAndGoWhenDeleted() {
        val (home, dialog) = dialog()
        val view = dialog.requireView()
        speak(home, view.findViewById(R.id.voiceMessageLeft), "my dog drinks water")
        idleUntil { dialog.conversationAdapter.itemCount == 1 }
        speak(home, view.findViewById(R.id.voiceMessageRight), "gracias amigo")
        idleUntil { dialog.conversationAdapter.itemCount == 2 }
        assertEquals(listOf("my dog drinks water|my perro drinks agua|left", "gracias amigo|thank friend|right"), rows(dialog))
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyReceiveMessage).visibility)

        // clear: tick the first turn and delete it; the list keeps the other
        view.findViewById<View>(R.id.btnClear).performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is ConversationEditFragment } }
        val edit = home.supportFragmentManager.fragments.filterIsInstance<ConversationEditFragment>().single()
        idleUntil { edit.adapter.itemCount == 2 }
        val list = edit.requireView().findViewById<RecyclerView>(R.id.conversationList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(0).findViewById<View>(R.id.layout).performClick()
        edit.requireView().findViewById<View>(R.id.btnDeleteLayout).performClick()
        idleUntil { dialog.conversationAdapter.itemCount == 1 }
        assertEquals(listOf("gracias amigo|thank friend|right"), rows(dialog))
    }

    @Test
    fun swapExchangesTheConversationPairAndTheLeftMicThenHearsSpanish() {
        val (home, dialog) = dialog()
        val view = dialog.requireView()
        view.findViewById<View>(R.id.swapButton).performClick()
        idleUntil { view.findViewById<TextView>(R.id.tvLang1).tag == "es" }
        val from = view.findViewById<TextView>(R.id.tvLang1)
        val to = view.findViewById<TextView>(R.id.tvLang2)
        assertEquals(listOf("Spanish", "es", "English", "en"), listOf(from.text, from.tag, to.text, to.tag).map { it.toString() })
        assertEquals("es" to "en", dialog.fromCode to dialog.toCode)
        speak(home, view.findViewById(R.id.voiceMessageLeft), "gracias amigo")
        idleUntil { dialog.conversationAdapter.itemCount == 1 }
        assertEquals(listOf("gracias amigo|thank friend|left"), rows(dialog))
    }
}
