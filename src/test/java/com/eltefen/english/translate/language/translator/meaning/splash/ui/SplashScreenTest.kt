package com.eltefen.english.translate.language.translator.meaning.splash.ui

import android.os.Looper
import app.nav.AdUtils
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import com.eltefen.english.translate.language.translator.meaning.language.DisplayLanguageActivity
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class SplashScreenTest {
    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun firstLaunchGetsTheDictionaryPackAndOpensTheDisplayLanguageChoice() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // the asset pack is in place and its folder is where the dictionary database is read
        assertTrue(AdUtils.lastMessage.endsWith("dictionary_asset_pack/assets/"))
        // the native ad loads in the background; the next screen opens after the splash delay
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay + 100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(DisplayLanguageActivity::class.java.name, next.component?.className)
    }

    @Test
    fun laterLaunchShowsTheInterstitialThenOpensHome() {
        PreferenceUtils.putString(R.string.str_show_tutorial, RuntimeEnvironment.getApplication(), "no")
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelay + 100))
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component?.className)
        assertEquals("no", next.getStringExtra(splash.getString(R.string.str_show_tutorial)))
    }
}
