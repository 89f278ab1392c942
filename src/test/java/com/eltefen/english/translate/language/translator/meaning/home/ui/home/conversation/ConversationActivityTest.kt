/*
 * Runs a two-sided spoken conversation through ConversationActivity with the speech recogniser
 * faked. The speak helper clicks a mic button, checks that a recognise-speech request was started
 * and answers it with one phrase. The test then reads the turns from the
 * ConversationParentFragment's adapter and checks each one's text, translation and side. It
 * switches to ConversationEditFragment to tick and delete a turn, then rebuilds the activity from
 * the same intent to show that the deletion was stored.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.conversation.ConversationEditFragment
import app.conversation.ConversationParentFragment
import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class ConversationActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * Waits until done holds, labelled "the conversation", because translation and storage finish
     * asynchronously.
     */
    private fun idleUntil(done: () -> Boolean) = waitUntil("the conversation", done = done)

    // the speech recogniser the mic button starts hears the phrase
    private fun speak(activity: Activity, mic: Int, phrase: String) {
        activity.findViewById<View>(mic).performClick()
        val asked = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.action)
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(phrase)))
    }

    @Test
    fun aTurnOnEachSideIsTranslatedStoredAndShownAndOneIsDeleted() {
        // the extras home hands the conversation screen
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ConversationActivity::class.java)
            .putExtra("fromName", "English").putExtra("fromCode", "en").putExtra("fromCountry", "US")
            .putExtra("toName", "Spanish").putExtra("toCode", "es").putExtra("toCountry", "ES")
            .putExtra("welcomeTranslation", "Bienvenido")
        val activity = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        // The welcome translation is filled in asynchronously, so the test waits for non-empty
        // text before checking it against the "welcomeTranslation" extra.
        idleUntil { activity.findViewById<TextView>(R.id.tvEmptyReceiveMessageTranslation).text.isNotEmpty() }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvWelcomeConversation).visibility)
        assertEquals("Bienvenido", activity.findViewById<TextView>(R.id.tvEmptyReceiveMessageTranslation).text.toString())

        speak(activity, R.id.voiceMessageLeft, "good morning")
        // single() also asserts that exactly one fragment is attached at this point.
        val parent = activity.supportFragmentManager.fragments.single() as ConversationParentFragment
        idleUntil { parent.conversationAdapter.itemCount == 1 }
        speak(activity, R.id.voiceMessageRight, "hola amigo")
        idleUntil { parent.conversationAdapter.itemCount == 2 }
        val rows = parent.conversationAdapter.items.map { it as ConversationModel }
        // The left mic speaks the from-language: "good morning" is stored with its Spanish
        // translation on the left. The right mic speaks the to-language: "hola amigo" is stored
        // with its English translation on the right.
        assertEquals(listOf("good morning|bueno mañana|left", "hola amigo|hello friend|right"),
            rows.map { "${it.message}|${it.translation}|${it.position}" })
        // Once turns exist, the welcome text is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tvWelcomeConversation).visibility)

        // clear: tick the first turn and delete it
        activity.findViewById<View>(R.id.btnClear).performClick()
        // The clear button swaps the parent fragment for the edit fragment, so the test waits
        // until that fragment is the only one attached.
        idleUntil { activity.supportFragmentManager.fragments.singleOrNull() is ConversationEditFragment }
        val edit = activity.supportFragmentManager.fragments.single() as ConversationEditFragment
        idleUntil { edit.adapter.itemCount == 2 }
        val list = edit.requireView().findViewById<RecyclerView>(R.id.conversationList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Clicking row 0's layout ticks the first turn, "good morning", for deletion.
        list.getChildAt(0).findViewById<View>(R.id.layout).performClick()
        edit.requireView().findViewById<View>(R.id.btnDeleteLayout).performClick()
        // Deletion completes asynchronously, and the toast is the signal that it finished.
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.deleted_successfully), ShadowToast.getTextOfLatestToast())
        // opened again, the conversation shows the remaining turn
        val again = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        // Rebuilding from the same intent reloads the stored turns. One row left, the right-hand
        // "hola amigo", shows that the deletion reached storage.
        val reopened = again.supportFragmentManager.fragments.single() as ConversationParentFragment
        idleUntil { reopened.conversationAdapter.itemCount == 1 }
        assertEquals("hola amigo", (reopened.conversationAdapter.items.single() as ConversationModel).message)
    }
}
