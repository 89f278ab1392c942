/*
 * Runs ClipboardService under Robolectric and checks where a copy to the clipboard leads. It
 * covers the copied text opening ClipBoardActivity with its translation, both with Spanish saved
 * and offline with the Spanish pack prepared. It also checks that a tap on the service's
 * foreground notification reaches the settings menu. The clipboard tests start the service, list
 * it among ActivityManager's running services, set a primary clip, and build the screen from the
 * next intent the application recorded as started. Koin is stopped after each test so the next one
 * starts its own context.
 */
package com.eltefen.english.translate.language.translator.meaning.copy_translate

import android.app.ActivityManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.net.ConnectivityManager
import android.widget.TextView
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.base.LanguageViewModel
import app.datastore.language.LanguagePreference
import app.home.HomeViewModel
import app.datastore.language.SaveLanguageToDataStore
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class ClipboardServiceTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun copiedTextOpensTheClipboardScreenTranslated() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            // The save is written straight into the language DataStore before the service starts,
            // so Spanish is the target when the clip arrives. The cast to the edit lambda's type
            // is unchecked, which is why the warning is suppressed above.
            LanguagePreference(app).dataStore.edit(SaveLanguageToDataStore("es", "Spanish", 0, "ES", null) as suspend (MutablePreferences) -> Unit)
        }
        Robolectric.buildService(ClipboardService::class.java).create().startCommand(0, 1)
        // Makes ActivityManager report ClipboardService as running, for any check of running
        // services made when the clip changes.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ClipboardService::class.java) }))

        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("copied", "thank you friend"))
        // The clip change is expected to have started ClipBoardActivity, and the screen is built
        // from that recorded intent, so it receives exactly what the service sent.
        val screen = Robolectric.buildActivity(ClipBoardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The translation fills tvTranslated after setup returns, so it is awaited rather than
        // read at once.
        waitUntil("the translation") { screen.findViewById<TextView>(R.id.tvTranslated).text.isNotEmpty() }

        assertEquals("thank you friend", screen.findViewById<TextView>(R.id.tvOriginal).text.toString())
        assertEquals("gracias tú amigo", screen.findViewById<TextView>(R.id.tvTranslated).text.toString())
    }

    @Test
    fun offlineWithTheSpanishPackCopiedEnglishIsTranslatedOnTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        // on the settings screen: Spanish chosen as the target, its pack downloaded; English is on the device
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menu.dataModel.editCustomLanguage(0, "Spanish", "es", "ES")
        // Every country entry with language code es gets its translator model prepared, not only
        // the first one found.
        LanguageViewModel.getCountryList().filter { it.languageCode == "es" }
            .forEach { menu.dataModel.prepareTranslatorModel(HomeViewModel.LanguageItem(it.languageCode), it) }
        // With no active network, ConnectivityManager reports the device offline, so the
        // translation here has to come from the prepared pack.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        Robolectric.buildService(ClipboardService::class.java).create().startCommand(0, 1)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ClipboardService::class.java) }))

        app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("copied", "the cat is happy"))
        val screen = Robolectric.buildActivity(ClipBoardActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val translated = screen.findViewById<TextView>(R.id.tvTranslated)
        waitUntil("the translation") { translated.text.isNotEmpty() }
        // The expectation renders only "cat" in Spanish and leaves the other words as they were
        // copied.
        assertEquals("the gato is happy", translated.text.toString())
    }

    @Test
    fun tapToTranslateNotificationOpensTheSettingsMenu() {
        val app = RuntimeEnvironment.getApplication()
        // WorkManager.initialize throws if called a second time in a process, so it runs only when
        // no instance exists yet.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        val service = Robolectric.buildService(ClipboardService::class.java).create().startCommand(0, 1).get()
        // The shadow keeps the notification last passed to startForeground. Unwrapping its content
        // PendingIntent gives the Intent that a tap on it would send.
        val tap = shadowOf(shadowOf(service).lastForegroundNotification.contentIntent).savedIntent

        val home = Robolectric.buildActivity(HomeActivity::class.java, tap).setup().get()
        // HomeActivity opens the menu after setup rather than during it, so the next started
        // activity is awaited before it is taken.
        waitUntil("the menu opened") { shadowOf(home).peekNextStartedActivity() != null }
        val menu = shadowOf(home).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, menu.component?.className)
        assertEquals("setting", menu.getStringExtra("clickNoti"))
    }
}
