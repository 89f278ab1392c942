/*
 * Drives MagicViewService under Robolectric from start to translation: it saves English to Spanish
 * as the language pair, starts the service, places a screen-wide text node in the static
 * MyAccessibilityService.lastSourceNode, and steps the main looper until the popup shows the
 * translated text. That static field and Koin's global context outlive a test, so both are reset
 * afterwards.
 */
package com.eltefen.english.translate.language.translator.meaning.wizardry

import android.graphics.Rect
import android.os.Looper
import android.view.accessibility.AccessibilityNodeInfo
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.datastore.language.LanguagePreference
import app.datastore.language.SaveLanguageFromDataStore
import app.datastore.language.SaveLanguageToDataStore
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MagicViewServiceTest {
    /**
     * Koin refuses a second start in one process, so stopping it here lets the next test start the
     * service again.
     */
    @After
    fun stop() {
        org.koin.core.context.stopKoin()
        MyAccessibilityService.lastSourceNode = null
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun textUnderTheRestingBubbleIsTranslatedIntoThePopup() {
        val store = LanguagePreference(RuntimeEnvironment.getApplication()).dataStore
        runBlocking {
            store.edit(SaveLanguageFromDataStore("en", "English", 0, "US", null) as suspend (MutablePreferences) -> Unit)
            store.edit(SaveLanguageToDataStore("es", "Spanish", 0, "ES", null) as suspend (MutablePreferences) -> Unit)
        }
        val service = Robolectric.setupService(MagicViewService::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(service.bubble!!.root.parent)

        // the window content the accessibility service keeps: a line of text under the bubble
        val line = AccessibilityNodeInfo.obtain().apply {
            text = "good morning"
            // Whole-screen bounds put the text under the bubble wherever the bubble rests.
            setBoundsInScreen(Rect(0, 0, service.screenSize.x, service.screenSize.y))
        }
        MyAccessibilityService.lastSourceNode = AccessibilityNodeInfo.obtain().also { shadowOf(it).addChild(line) }
        // the bubble looks under itself once it has rested
        waitUntil("the popup's translation", Duration.ofSeconds(1)) { service.popup?.root?.parent != null && service.popup!!.textView.text.isNotEmpty() }

        assertNotNull(service.popup!!.root.parent)
        assertEquals("bueno mañana", service.popup!!.textView.text.toString())
    }
}
