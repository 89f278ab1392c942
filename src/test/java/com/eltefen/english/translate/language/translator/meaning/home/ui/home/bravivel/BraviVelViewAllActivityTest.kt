package com.eltefen.english.translate.language.translator.meaning.home.ui.home.bravivel

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.youtubePlayer.YoutubePlayerActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class BraviVelViewAllActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun idleUntil(done: () -> Boolean) = waitUntil("the lessons", done = done)

    private fun webViewIn(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webViewIn(g.getChildAt(it)) } }

    @Test
    fun lessonsLoadASearchFiltersThemAndATapOpensThePlayerWithThatLesson() {
        val activity = Robolectric.buildActivity(BraviVelViewAllActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.braviVelViewAllList)
        idleUntil { list.adapter!!.itemCount == 6 }
        assertEquals(6, list.adapter!!.itemCount)

        activity.findViewById<View>(R.id.btnSearch).performClick()
        activity.findViewById<EditText>(R.id.edittextSearchBar).setText("tense")
        idleUntil { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("Present simple tense", "Past simple tense"), activity.adapter.lessons.map { it.title })

        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.getChildAt(1).performClick()
        val player = shadowOf(activity).nextStartedActivity
        assertEquals(YoutubePlayerActivity::class.java.name, player.component?.className)
        assertEquals("Zp9cK4uF6jM", player.getStringExtra("videoId"))
        val playerActivity = Robolectric.buildActivity(YoutubePlayerActivity::class.java, player).setup().get()
        // the player view starts on the system's network callback; the page's iframe API then reports
        // ready through the player's JS bridge, and the player loads the lesson
        val cm = playerActivity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!) }
        idleUntil { webViewIn(playerActivity.findViewById(R.id.youtubeWebView)) != null }
        val web = webViewIn(playerActivity.findViewById(R.id.youtubeWebView))!!
        val bridge = shadowOf(web).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        idleUntil { playerActivity.isPlayerReady }
        assertTrue(playerActivity.isPlayerReady)
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("loadVideo('Zp9cK4uF6jM'"))
    }

    @Test
    fun theLessonPagersAllPageListsEveryLessonAndEachOpensThePlayerWithItsVideo() {
        // the screen home's lesson "view all" opens
        val activity = Robolectric.buildActivity(BraviVelViewPagerAllActivity::class.java).setup().get()
        idleUntil { activity.adapter?.getFragment(0)?.braviVelAdapter?.itemCount == 6 }
        val list = activity.adapter.getFragment(0).requireView().findViewById<RecyclerView>(R.id.braviVelViewAllList)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val opened = (0 until list.adapter!!.itemCount).map {
            list.getChildAt(it).performClick()
            shadowOf(activity).nextStartedActivity.let { p -> p.component?.className + " " + p.getStringExtra("videoId") }
        }
        assertEquals(listOf("l1-Ky6q2L9k", "Bd8Xv1gH2sE", "Qm3nT7yR0wA", "Zp9cK4uF6jM", "Hs2wE8oP1dN", "Vt6rJ0aL3qC")
            .map { YoutubePlayerActivity::class.java.name + " " + it }, opened)
    }

    @Test
    fun aRecreatedLessonPagerStillNarrowsItsPageWithTheSearch() {
        val controller = Robolectric.buildActivity(BraviVelViewPagerAllActivity::class.java).setup()
        idleUntil { controller.get().adapter?.getFragment(0)?.braviVelAdapter?.itemCount == 6 }
        // rotated: the pager's pages come back from the saved state
        val activity = controller.recreate().get()
        idleUntil { activity.adapter != null && activity.supportFragmentManager.fragments.any { ((it as? q6.BraviVelFragment)?.braviVelAdapter?.itemCount ?: 0) > 0 } }
        activity.findViewById<View>(R.id.btnSearch).performClick()
        activity.findViewById<EditText>(R.id.edittextSearchBar).setText("tense")
        idleUntil { activity.adapter.getFragment(0).braviVelAdapter.lessons.map { it.title }.toSet() == setOf("Present simple tense", "Past simple tense") }
    }
}
