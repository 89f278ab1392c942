/*
 * Exercises the app's ads for a user who has not paid, starting from the launcher intent with the
 * tutorial marked as seen. Each test goes through the splash to a given screen. searchAndBack
 * reports whether leaving the search screen used up an interstitial, and leaveAndComeBack reports
 * whether an app-open ad was dismissed, using a broadcast. ProcessLifecycleOwner is reset by
 * reflection before each test so foreground and background changes are tracked for this test's
 * Application alone. The last test records a purchase and checks that neither kind of ad shows
 * afterwards.
 */
package com.eltefen.english.translate.language.translator.meaning.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.work.WorkManager
import app.base.LanguageViewModel
import app.prefs.PreferenceUtils
import com.android.billingclient.api.BillingClient
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.plan.SubscriptionScreenActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testing.waitUntil
import java.time.Duration

/** The app's ads for an unpaid user, started from the launcher (a later run: the tutorial was seen). */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun laterRun() {
        // WorkManager can be initialized only once per process, so an earlier test's setup is
        // kept.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // what a new process starts without
        DictionaryDatabase.INSTANCE = null
        // Clearing the static app-open ad means no ad loaded in an earlier test is ready to show.
        AppOpenManager.appOpenAd = null
        // With the tutorial marked as seen, the splash goes on to home, or to the offer, without
        // taps.
        PreferenceUtils.putString(R.string.str_show_tutorial, app, "no")
        newProcessLifecycle()
    }

    // Robolectric starts each test's Application in the same JVM, but ProcessLifecycleOwner is one per process:
    // start it afresh (its counters, and no observers of earlier tests' Applications), bound to this Application
    // as the startup initializer binds it in a new process.
    private fun newProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        val type = ProcessLifecycleOwner::class.java
        // These are the values a new owner starts with: no started or resumed activities, with
        // pause and stop already sent.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> type.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        val registry = owner.lifecycle as LifecycleRegistry
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry) as Iterable<Map.Entry<LifecycleObserver, *>>
        // Every observer except this Application is removed, since the rest belong to earlier
        // tests.
        observers.map { it.key }.filter { it !== app }.forEach { registry.removeObserver(it) }
        // Calls the owner's internal init with this Application, as its startup initializer would,
        // so it counts this test's activities.
        type.getMethod("init\$lifecycle_process_release", Context::class.java).invoke(null, app)
    }

    @After
    fun stop() = stopKoin()

    // the screens post some steps a little later (Back's pop, the process's stop): the clock moves on while waiting
    private fun waitFor(what: String, done: () -> Boolean) = waitUntil(what, Duration.ofMillis(200), done)

    // Lets the screen work until it opens another one; a screen that finished (or whose task the new one clears) is
    // ended, as Android does.
    private fun <T : Activity> next(from: ActivityController<*>, type: Class<T>): ActivityController<T> {
        // peek leaves the intent queued, so it is taken just below.
        waitUntil("the screen after ${from.get()}", Duration.ofMillis(500)) { shadowOf(app).peekNextStartedActivity() != null }
        shadowOf(app).nextStartedActivity.let {
            // A finishing screen, or one whose task the new intent clears, is taken through pause,
            // stop and destroy, so the process lifecycle counts stay right.
            if (from.get().isFinishing || it.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) from.pause().stop().destroy()
            // Fails when the screen that opened is not the expected one, for example the offer
            // instead of home.
            assertEquals(type.name, it.component?.className)
            // its timers as it starts (the clock only: what the tests read they wait for)
            return Robolectric.buildActivity(type, it).setup().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        }
    }

    // The launcher intent's screen (the splash), then the screen it opens.
    private fun <T : Activity> launch(type: Class<T>): ActivityController<T> {
        // The launcher intent names the splash, which launch builds first.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        return next(Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup(), type)
    }

    // The search screen opened from home's text box and left with Back; true when an interstitial showed.
    private fun searchAndBack(home: HomeActivity): Boolean {
        // Tapping the query box opens DictionaryDetailFragment, the search screen.
        home.findViewById<View>(R.id.edQuery).performClick()
        waitFor("the search screen") { home.supportFragmentManager.fragments.any { it.javaClass.simpleName == "DictionaryDetailFragment" } }
        // The ad holder is read while the search screen is open, because leaving it is what
        // changes it.
        val ad = home.dataModel.adState.interstitialAd
        home.onBackPressed()
        waitFor("home again") { home.supportFragmentManager.fragments.none { it.javaClass.simpleName == "DictionaryDetailFragment" } }
        // True only if an ad holder existed on entry and its interstitialAd has been cleared
        // since.
        return ad != null && ad.interstitialAd == null
    }

    // The app goes to the background and comes back; true when an app-open ad showed.
    private fun leaveAndComeBack(screen: ActivityController<*>): Boolean {
        screen.pause().stop()
        // The process reaches CREATED once its last activity stops.
        waitFor("the app in the background") { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.CREATED }
        // Older broadcasts are cleared so only those sent on the way back count.
        shadowOf(app).clearBroadcastIntents()
        screen.start().resume()
        waitFor("the app in the foreground") { ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED }
        // An app-open ad's dismissal shows up as a broadcast with action "onopenaddismissed".
        return shadowOf(app).broadcastIntents.any { it.action == "onopenaddismissed" }
    }

    @Test
    fun leavingTheSearchScreenShowsAnInterstitial() {
        val home = launch(HomeActivity::class.java).get()
        assertTrue(searchAndBack(home))
        // After Back and the ad, home must be left without the search screen.
        assertTrue(home.supportFragmentManager.fragments.none { it.javaClass.simpleName == "DictionaryDetailFragment" })
    }

    @Test
    fun comingBackToTheAppShowsAnAppOpenAd() {
        assertTrue(leaveAndComeBack(launch(HomeActivity::class.java)))
    }

    @Test
    fun afterAPurchaseTheSubscriptionScreenClosesAndNoAdShowsAgain() {
        // remote config turns the splash's subscription offer on
        KoinJavaComponent.get(FirebaseRemoteConfig::class.java).setDefaultsAsync(mapOf(LanguageViewModel.AD_SETTINGS_KEY to """{"subscription":{"show":true}}"""))
        val offer = launch(SubscriptionScreenActivity::class.java)
        // The buy button is tapped only after the offer's product details have loaded.
        waitFor("the offer's product details") { offer.get().billingClientWrapper.productDetails != null }
        offer.get().findViewById<View>(R.id.tvButton).performClick()
        // the user buys in Play's sheet
        BillingClient.recordPurchase(app, "annual_sub")
        waitFor("the offer closed") { offer.get().isFinishing }
        assertTrue(offer.get().isFinishing)
        // A broadcast with action INTERNET_ON must have been sent by the time the offer closes.
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == "INTERNET_ON" })
        val home = next(offer, HomeActivity::class.java)
        // Home opened after the purchase must hold no interstitial.
        assertNull(home.get().dataModel.adState.interstitialAd)
        // Neither helper may report an ad, both for leaving search and for returning from the
        // background.
        assertFalse(searchAndBack(home.get()))
        assertFalse(leaveAndComeBack(home))
    }
}
