/*
 * Opens a quiz day in QuizWebViewActivity with the extras its caller passes, then checks the page
 * title and the URL the WebView loaded. Next it checks that an interstitial was loaded during
 * setup, and that back shows it, and that once it is dismissed the ad is dropped and the activity
 * finishes.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home.spellingquiz

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuizWebViewActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun aQuizDayLoadsItsPageAndBackShowsTheInterstitial() {
        // the extras home's onQuizSelected hands over for a quiz day
        val link = "https://forms.gle/spelling-quiz-8-jan"
        val intent = Intent(RuntimeEnvironment.getApplication(), QuizWebViewActivity::class.java)
            .putExtra("link", link).putExtra("date", "8").putExtra("month", "January")
        val activity = Robolectric.buildActivity(QuizWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Quiz of 8 January", activity.findViewById<TextView>(R.id.pageTitle).text.toString())
        // The link extra is loaded exactly as given.
        assertEquals(link, shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // The ad is loaded during setup and held in the data model's ad state; the test keeps the
        // holder so it can check it after back.
        val ad = activity.dataModel.adState.interstitialAd
        assertNotNull(ad?.interstitialAd)
        // Back does not finish at once: it shows the interstitial first, and the activity finishes
        // after the ad is dismissed.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // shown, then dismissed: the helper drops the ad it showed
        assertNull(ad!!.interstitialAd)
        assertTrue(activity.isFinishing)
    }
}
