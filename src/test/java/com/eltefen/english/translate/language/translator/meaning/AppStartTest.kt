/*
 * Launches the app from its launcher intent and follows every activity it starts. Each activity is
 * built with Robolectric, a given view is tapped on screens that wait for the user, and the
 * visible fragments and texts are printed. Before each test, WorkManager, the database singleton
 * and the language DataStore are reset so the first launch is a first run. The first test then
 * runs MyApplication.onCreate again to act as a later run, which must skip the language choice and
 * the tutorial. launch, next and settled share the last activity built, and the second test draws
 * home's window to check the menu button's art.
 */
package com.eltefen.english.translate.language.translator.meaning

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.datastore.preferences.core.edit
import androidx.work.Configuration
import app.datastore.language.LanguagePreference
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import kotlinx.coroutines.runBlocking
import androidx.work.WorkManager
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.language.DisplayLanguageActivity
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen
import com.eltefen.english.translate.language.translator.meaning.tutorials.TutorialActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testing.waitUntil
import java.time.Duration

/**
 * Starts the app as Android does (the Application, then the launcher intent's activity and each
 * screen it opens) and prints what every screen shows. First run, then a later run.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * A getter, so each use reads the current test's Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    // a first run: no dictionary database or stored languages yet (both are one per process)
    @Before
    fun firstRun() {
        // WorkManager can be initialized only once per process, so it is initialized only when an
        // earlier test has not already done so.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // Clearing the singleton makes the app create its database anew, as on a first install.
        DictionaryDatabase.INSTANCE = null
        // Empties the stored language preferences; runBlocking waits until the edit is written.
        runBlocking { LanguagePreference(app).dataStore.edit { it.clear() } }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun firstRunShowsLanguageAndTutorialThenLaterRunsGoHome() {
        println("== first run")
        // On a first run the language screen waits for imageDone and the tutorial waits for
        // btnSkip, so the map gives those two taps.
        val first = launch(mapOf(DisplayLanguageActivity::class.java to R.id.imageDone, TutorialActivity::class.java to R.id.btnSkip))
        assertEquals(listOf(SplashScreen::class.java, DisplayLanguageActivity::class.java, TutorialActivity::class.java, HomeActivity::class.java), first)
        // a new process: the Application starts again with what the first run stored
        stopKoin()
        // Firebase keeps its app instances for the whole process, and clearing them lets onCreate
        // initialise Firebase again.
        FirebaseApp.clearInstancesForTest()
        (app as MyApplication).onCreate()
        println("== later run")
        // The later run keeps the preferences and DataStore from the first run, so the splash must
        // go straight to home without any taps.
        assertEquals(listOf(SplashScreen::class.java, HomeActivity::class.java), launch(emptyMap()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun homeFromTheLauncherShowsArtOnItsMenuButton() {
        launch(mapOf(DisplayLanguageActivity::class.java to R.id.imageDone, TutorialActivity::class.java to R.id.btnSkip))
        // After launch returns, last is home, the final screen of the first run.
        val window = last!!.window.decorView
        val menu = last!!.findViewById<View>(R.id.side_menu)
        // The button's offset in the window locates its centre in the full-window bitmap.
        val at = IntArray(2).also { menu.getLocationInWindow(it) }
        // Draws the whole window, including anything drawn over the button's background, into an
        // ARGB bitmap.
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        // Draws only the button's background drawable, at the button's size, as the baseline to
        // compare with.
        val plain = Bitmap.createBitmap(menu.width, menu.height, Bitmap.Config.ARGB_8888).also { menu.background.draw(Canvas(it)) }
        // the middle of the button on screen is its placeholder art, not the button's bare background
        assertNotEquals(plain.getPixel(menu.width / 2, menu.height / 2), screen.getPixel(at[0] + menu.width / 2, at[1] + menu.height / 2))
    }

    /**
     * The activity launch built most recently; the art test reads it after launch returns.
     */
    private var last: Activity? = null

    /** Follows the screens from the launcher intent; taps is the view tapped on a screen to go on. */
    private fun launch(taps: Map<Class<out Activity>, Int>): List<Class<out Activity>> {
        val screens = ArrayList<Class<out Activity>>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        // Stops after six screens, so screens that keep opening one another cannot loop for ever.
        while (intent != null && screens.size < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            // The activity is built with the very intent that opened it, so its extras and flags
            // reach it.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            last = activity
            // Waits until the screen opens another or settles. A settled screen gives null, which
            // ends the loop unless a tap follows.
            intent = next(activity) { settled(activity) }
            // Printing happens after the wait, so the output shows the screen once its work is
            // done.
            print(activity)
            screens += type
            // For a screen listed in taps, the tap and a second wait pick up the screen it opens,
            // replacing the null intent.
            taps[type]?.let { activity.findViewById<View>(it).performClick(); intent = next(activity) }
        }
        return screens
    }

    // Lets the screen work (ads, timers, background reads) until it opens another one, or until [shown] holds.
    private fun next(screen: Activity, shown: () -> Boolean = { false }): Intent? {
        // Kept outside the polled block so an intent taken in one poll is not lost in the next.
        var opened: Intent? = null
        // Each poll moves the clock 500 ms, so timers and delayed posts on the screen can fire.
        waitUntil("what ${screen.javaClass.simpleName} opens or shows", Duration.ofMillis(500)) {
            // Takes recorded started-activity intents until one names a component; intents without
            // a component are skipped, and break leaves the loop once the queue is empty.
            while (opened == null) opened = (shadowOf(app).nextStartedActivity ?: break).takeIf { it.component != null }
            // The wait ends on a newly opened screen, or on shown, whose default never ends it.
            opened != null || shown()
        }
        return opened
    }

    // What a screen that opens nothing by itself shows once its own work is done: the language choice its done
    // button, the tutorial the default pair it stores, home (the last screen) the stored pair and its lessons.
    private fun settled(screen: Activity): Boolean = when (screen) {
        is DisplayLanguageActivity -> screen.findViewById<View>(R.id.imageDone)?.visibility == View.VISIBLE
        is TutorialActivity -> (screen.dataModel.recentLanguageUsedList.value?.size ?: 0) >= 2
        is HomeActivity -> screen.findViewById<TextView>(R.id.tvLang2).tag != null &&
            (screen.findViewById<RecyclerView>(R.id.braviVelList).adapter?.itemCount ?: 0) > 0
        else -> false
    }

    private fun print(activity: Activity) {
        // A screen that is not a FragmentActivity prints an empty fragment list.
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.let { shown(it) }.orEmpty()
        val texts = ArrayList<String>().also { texts(activity.window.decorView, it) }
        println("${activity.javaClass.simpleName} $fragments\n  ${texts.joinToString(" | ")}")
    }

    /**
     * Lists visible fragments depth first, each followed by its own visible children.
     */
    private fun shown(fm: FragmentManager): List<String> =
        fm.fragments.filter { it.isVisible }.flatMap { listOf(it.javaClass.simpleName) + shown(it.childFragmentManager) }

    private fun texts(view: View, out: MutableList<String>) {
        // A view that is not shown is skipped together with everything inside it.
        if (!view.isShown) return
        // Only non-blank texts are kept, with newlines flattened so each screen prints on one
        // line.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString().replace("\n", " ")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
}
