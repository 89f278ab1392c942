package com.eltefen.english.translate.language.translator.meaning.home

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.work.Configuration
import androidx.work.WorkManager
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.language.LanguageActivity
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz.QuizWebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.view.MotionEvent
import android.widget.TextView
import app.datastore.language.LanguagePreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import androidx.recyclerview.widget.RecyclerView
import app.prefs.PreferenceUtils
import app.nav.AdUtils
import org.junit.Assert.assertTrue
import com.eltefen.english.translate.language.translator.meaning.database.DictionaryDatabase
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel.BraviVelViewPagerAllActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LiveData
import testing.waitUntil
import java.time.Duration
import com.karumi.dexter.DexterActivity

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class HomeActivityTest {
    @Before
    fun work() {
        val app = RuntimeEnvironment.getApplication()
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    // started the way the splash's navigateHome starts it
    private fun homeController(): ActivityController<HomeActivity> {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils.putString(R.string.str_show_tutorial_inner, app, "no")
        val intent = Intent(app, HomeActivity::class.java)
            .putExtra(app.getString(R.string.str_show_tutorial), "no")
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return home
    }

    private fun home() = homeController().get()

    @Test
    fun homeStillHearsTheInternetComingBackAfterAnotherScreenWasOnTop() {
        homeController().pause().stop().restart().start().resume()
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.any { it.intentFilter.hasAction("INTERNET_ON") })
    }

    @Test
    fun languageBarOpensTheLanguageChoiceForFromAndTo() {
        val home = home()
        home.findViewById<View>(R.id.languageFromLinearLayout).performClick()
        val from = shadowOf(home).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, from.component?.className)
        assertEquals("from", from.getStringExtra("langClick"))
        home.findViewById<View>(R.id.languageToLinearLayout).performClick()
        assertEquals("to", shadowOf(home).nextStartedActivity.getStringExtra("langClick"))
    }

    @Test
    fun pickedTargetLanguageShowsInTheBarAndSwapExchangesThePair() {
        val home = home()
        home.dataModel.addCustomLanguage(0, "English", "en", "us")
        home.findViewById<View>(R.id.languageToLinearLayout).performClick()
        val ask = shadowOf(home).nextStartedActivityForResult
        val pick = Robolectric.buildActivity(LanguageActivity::class.java, ask.intent).setup().get()
        waitUntil("the language list") { pick.languageAdapter.filteredList.size > 2 }
        pick.findViewById<RecyclerView>(R.id.languageList).run { measure(0, 0); layout(0, 0, 1000, 4000) }
        val name = pick.languageAdapter.filteredList[2].countryName.split(" ")[0]
        pick.findViewById<RecyclerView>(R.id.languageList).findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.parentLangLayout).performClick()
        waitUntil("the pick among the recent languages") { pick.languageViewModel().recentLanguageUsedList.value?.any { it.countryName?.startsWith(name) == true } == true }
        pick.findViewById<View>(R.id.imageClose).performClick()
        waitUntil("the choice closed") { pick.isFinishing }
        shadowOf(home).receiveResult(ask.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        waitUntil("the pick on the bar") { home.findViewById<TextView>(R.id.tvLang2).text.toString() == name }
        val from = home.findViewById<TextView>(R.id.tvLang1)
        val to = home.findViewById<TextView>(R.id.tvLang2)
        assertEquals(listOf("English", name), listOf(from.text.toString(), to.text.toString()))
        home.findViewById<View>(R.id.swapButton).performClick()
        waitUntil("the pair swapped") { from.text.toString() == name }
        assertEquals(listOf(name, "English"), listOf(from.text.toString(), to.text.toString()))
        assertEquals("English", runBlocking { LanguagePreference(home).toNameFlow.first() })
    }

    // The database lists home observes (Room's LiveData) have all come in: home has acted on what they hold.
    private fun listsIn(home: HomeActivity): Boolean {
        @Suppress("UNCHECKED_CAST")
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }.get(home.lifecycle) as Iterable<Map.Entry<Any, *>>
        val lists = observers.map { it.key }.filter { it.javaClass.name == "androidx.lifecycle.LiveData\$LifecycleBoundObserver" }
            .map { it.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(it) as LiveData<*> }
            .filter { it.javaClass.name.startsWith("androidx.room.") }
        return lists.isNotEmpty() && lists.all { it.isInitialized }
    }

    @Test
    fun menuTutorialShowsTheTourOverHome() {
        val home = home()
        home.findViewById<View>(R.id.side_menu).performClick()
        val ask = shadowOf(home).nextStartedActivityForResult
        val menu = Robolectric.buildActivity(MenuActivity::class.java, ask.intent).setup().get()
        menu.findViewById<View>(R.id.tutorialLayout).performClick()
        waitUntil("the menu's answer") { menu.isFinishing }
        shadowOf(home).receiveResult(ask.intent, shadowOf(menu).resultCode, shadowOf(menu).resultIntent)
        waitUntil("the tour", Duration.ofMillis(500)) { HomeActivity.pendingCallback?.spotlight?.let { it.parent != null && it.childCount == 1 } == true }
        // the tour's layer is over home, showing its first step
        val tour = HomeActivity.pendingCallback!!.spotlight
        assertTrue(tour.parent != null && tour.childCount == 1)
    }

    @Test
    fun lessonsShowUnderTheirLabelAndViewAllOpensTheLessonPages() {
        val home = home()
        waitUntil("the lessons") { (home.findViewById<RecyclerView>(R.id.braviVelList).adapter?.itemCount ?: 0) > 0 }
        // the lessons the database stand-in holds come up under their label
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.txtBraviVelLabel).visibility)
        assertEquals(6, home.findViewById<RecyclerView>(R.id.braviVelList).adapter!!.itemCount)
        val viewAll = home.findViewById<TextView>(R.id.txtBraviVelViewAll)
        assertEquals("View all", viewAll.text.toString())
        viewAll.performClick()
        assertEquals(BraviVelViewPagerAllActivity::class.java.name, shadowOf(viewAll.context as HomeActivity).nextStartedActivity.component?.className)
    }

    @Test
    fun homeMakesTheDefaultFavouritesFolderOnce() {
        DictionaryDatabase.INSTANCE = null
        val first = home()
        waitUntil("the default folder") { first.dataModel.repository.dictionaryDatabase.openHelper.readableDatabase.query("SELECT id FROM fav_folder_table").use { it.count } > 0 }
        val home = home()
        waitUntil("home's folder check") { listsIn(home) }
        val db = home.dataModel.repository.dictionaryDatabase.openHelper.readableDatabase
        val folders = db.query("SELECT id, folder_name FROM fav_folder_table").use { c -> List(c.count) { c.moveToNext(); "${c.getInt(0)} ${c.getString(1)}" } }
        // the learn-today heart saves into folder 1
        assertEquals(listOf("1 My Favorites"), folders)
    }

    @Test
    fun sideMenuButtonOpensTheMenu() {
        val home = home()
        home.findViewById<View>(R.id.side_menu).performClick()
        assertEquals(MenuActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun backOnHomeOffersTheRatingDialogAndAHighRatingOpensTheStore() {
        val app = RuntimeEnvironment.getApplication()
        // shown once before, more than a day ago, theme already chosen: back goes to the rating dialog
        PreferenceUtils.putString(R.string.exit_dialog_open, app, "opened")
        PreferenceUtils.putString(R.string.prefDarkModeOnHome, app, "check")
        val home = home()
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val stars = ShadowDialog.getLatestDialog().findViewById<View>(R.id.ratingBar)
        stars.layout(0, 0, 500, 50)
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 490f, 10f, 0))
        val next = shadowOf(home).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=${home.packageName}", next.dataString)
        assertEquals("click", PreferenceUtils.getString(app, R.string.exit_dialog))
        assertTrue(home.isFinishing)
    }

    @Test
    fun cameraTileWithoutPermissionsExplainsThemFirst() {
        val home = home()
        home.findViewById<View>(R.id.cameraLayout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the app's own explanation popup comes up; the camera is not opened yet
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok) != null)
        assertEquals(null, shadowOf(home).nextStartedActivity)
    }

    @Test
    fun cameraActionWithoutPermissionsAsksForThemFromItsPopup() {
        val app = RuntimeEnvironment.getApplication()
        PreferenceUtils.putString(R.string.str_show_tutorial_inner, app, "no")
        val intent = Intent(app, HomeActivity::class.java).putExtra("clickNoti", "camera")
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        waitUntil("the permission popup") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_ok) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), DexterActivity::class.java.name in started)
    }

    @Test
    fun aQuizDayOnHomeOpensItsQuizPage() {
        val home = home()
        waitUntil("the quiz days") { (home.findViewById<RecyclerView>(R.id.spellingQuizList).adapter?.itemCount ?: 0) > 0 }
        val row = home.findViewById<RecyclerView>(R.id.spellingQuizList).apply { measure(0, 0); layout(0, 0, 2000, 300) }
        // the first day listed is today; the database stand-in has a quiz for each day of the month
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val quiz = shadowOf(home).nextStartedActivity
        val today = java.text.SimpleDateFormat("dd", java.util.Locale.getDefault()).format(java.util.Date())
        assertEquals(QuizWebViewActivity::class.java.name, quiz.component?.className)
        assertEquals("https://forms.gle/spelling-quiz-$today", quiz.getStringExtra("link"))
    }
}
