package com.eltefen.english.translate.language.translator.meaning.menu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import android.app.Dialog
import app.dictionary.detail2.SettingFragment
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MenuActivityTest {
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    private fun idle() = repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }

    private fun open(): ActivityController<MenuActivity> =
        Robolectric.buildActivity(MenuActivity::class.java).setup().also { idle() }

    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun privacyRowOpensThePolicyPage() {
        val menu = open().get()
        tap(menu, R.id.privacyLayout)
        val next = shadowOf(menu).nextStartedActivity
        assertEquals("com.eltefen.english.translate.language.translator.meaning.privacypolicy.PrivacyPolicy", next.component?.className)
        assertTrue(next.getStringExtra("url")!!.endsWith("privacy-policy.html"))
    }

    @Test
    fun tutorialRowReturnsToHomeAskingForTheTutorial() {
        val menu = open().get()
        tap(menu, R.id.tutorialLayout)
        assertEquals(Activity.RESULT_OK, shadowOf(menu).resultCode)
        assertEquals("click", shadowOf(menu).resultIntent.getStringExtra("tutorial"))
        assertTrue(menu.isFinishing)
    }

}
