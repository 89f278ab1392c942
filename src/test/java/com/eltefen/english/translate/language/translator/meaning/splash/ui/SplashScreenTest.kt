/*
 * Covers three splash paths. On the first launch the splash takes the dictionary asset pack and
 * the database file inside it. On a first launch with no network it waits with a toast and moves
 * on to DisplayLanguageActivity once connectivity returns. On a later unpaid launch with the offer
 * on in remote config it opens SubscriptionScreenActivity and records when it did. The next helper
 * waits for the splash to start an activity or for a given stop condition, then takes whatever was
 * started, so null means the splash stopped instead of moving on.
 */
package com.eltefen.english.translate.language.translator.meaning.splash.ui

import android.os.Looper
import app.nav.AdUtils
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import android.preference.PreferenceManager
import app.base.LanguageViewModel
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.eltefen.english.translate.language.translator.meaning.language.DisplayLanguageActivity
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.waitUntil
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SplashScreenTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun launchGetsTheDictionaryPackAndReadsTheDictionaryFromIt() {
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        // the asset pack is in place and its folder is where the dictionary database is read
        assertTrue(AdUtils.lastMessage.endsWith("dictionary_asset_pack/assets/"))
        // isFile requires the database file to exist in that folder, not just a path that happens
        // to end correctly.
        assertTrue(java.io.File(AdUtils.lastMessage, "dictionaryDBNotEncrypt.db").isFile)
    }

    @Test
    fun firstLaunchOfflineGoesOnOnceTheNetworkReturns() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetworkInfo
        // Clearing the active network info means the splash sees no connection from its very first
        // check.
        shadowOf(cm).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // The stop condition is the first toast, so null here means the splash only warned and did
        // not move on.
        assertEquals(null, next(splash) { ShadowToast.getTextOfLatestToast() != null })
        assertEquals("Please Connect to Internet", ShadowToast.getTextOfLatestToast())
        // the network returns: the system tells the app's connectivity receivers
        shadowOf(cm).setActiveNetworkInfo(network)
        // The returning network gets Wi-Fi transport, the capability that CheckNetworkJobTest
        // shows is needed for INTERNET_ON.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // This call has no stop condition, so it returns only an activity the splash started, or
        // null if none appears.
        assertEquals(DisplayLanguageActivity::class.java.name, next(splash)?.component?.className)
    }

    // what the splash opens while it works (timers, ads, background steps), or null once it stops at what [stops] sees
    private fun next(splash: SplashScreen, stops: () -> Boolean = { false }): Intent? {
        // Peeking leaves the intent queued for the next line to take; if stops() ended the wait,
        // nothing is queued and the result is null.
        waitUntil("the screen after the splash", Duration.ofMillis(500)) { shadowOf(splash).peekNextStartedActivity() != null || stops() }
        return shadowOf(splash).nextStartedActivity
    }

    @Test
    fun laterLaunchOnlineAndUnpaidOffersTheSubscriptionOnceADay() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils.putString(R.string.str_show_tutorial, app, "no")
        // remote config turns the offer on
        KoinJavaComponent.get(FirebaseRemoteConfig::class.java).setDefaultsAsync(mapOf(LanguageViewModel.AD_SETTINGS_KEY to """{"subscription":{"show":true}}"""))
        // The offer switch was set above as a remote config default, a JSON string under
        // AD_SETTINGS_KEY, so the splash reads it without a fetch.
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Idling for splashDelay plus 2000 ms of main-looper time runs the splash's delayed start
        // and the work that follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay + 2000))
        assertEquals(SubscriptionScreenActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
        // A second read coming back null shows the splash started only the offer, not home as
        // well.
        assertEquals(null, shadowOf(splash).nextStartedActivity)
        // shown now: the next launch today goes on without it
        val shownAt = PreferenceManager.getDefaultSharedPreferences(app).getLong(app.getString(R.string.time_to_show_subscription), 0L)
        // A time less than 60,000 ms old means this launch wrote it, rather than the 0 returned
        // when nothing is stored.
        assertTrue(System.currentTimeMillis() - shownAt < 60_000)
    }
}
