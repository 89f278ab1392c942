/*
 * Opens PrivacyPolicy with url and title extras in its intent and checks that the WebView loads
 * that url, the header shows that title, and the back arrow finishes the activity. These are the
 * same extra keys that the menu and subscription tests find on the intents that open this page.
 */
package com.eltefen.english.translate.language.translator.meaning.privacypolicy

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class PrivacyPolicyTest {
    @After
    fun stop() {
        // Leaves no Koin context behind for the next test's application.
        stopKoin()
    }

    @Test
    fun opensThePageWithItsTitleAndBackCloses() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PrivacyPolicy::class.java)
            .putExtra("url", "http://docs.app.example/privacy-policy.html").putExtra("title", "Privacy Policy")
        val activity = Robolectric.buildActivity(PrivacyPolicy::class.java, intent).setup().get()
        val webView = activity.findViewById<WebView>(R.id.webView)
        // The WebView shadow's lastLoadedUrl records what was passed to loadUrl, since Robolectric
        // does not render pages.
        assertEquals("http://docs.app.example/privacy-policy.html", shadowOf(webView).lastLoadedUrl)
        assertEquals("Privacy Policy", activity.findViewById<TextView>(R.id.pageTitle).text.toString())
        activity.findViewById<android.view.View>(R.id.imageBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
