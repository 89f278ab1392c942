/*
 * Drives MenuActivity under Robolectric with MyApplication, tapping menu rows and checking what
 * each tap brings about: a started activity, a result handed back to the caller, a fragment in
 * menuFrameLayout, a dialog, or a service that is started or stopped. The open and tap helpers
 * wait through waitUntil because the menu's views and the effects of a tap appear only after
 * queued work has run. The default night mode and AppCompat's set of live delegates belong to the
 * process, so both are reset before and after every test, and Koin is stopped after each one.
 */
package com.eltefen.english.translate.language.translator.meaning.menu

import android.app.Activity
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import android.app.Dialog
import android.content.res.Configuration
import android.provider.Settings
import app.dictionary.detail2.MagicTransFragment
import com.eltefen.english.translate.language.translator.meaning.wizardry.MagicViewService
import com.eltefen.english.translate.language.translator.meaning.wizardry.MyAccessibilityService
import org.robolectric.shadows.ShadowSettings
import androidx.appcompat.app.AppCompatDelegate
import org.junit.Before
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
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class MenuActivityTest {
    // The default night mode is static, and so is AppCompat's set of live activities, which still
    // holds earlier tests' (never destroyed) activities that a mode change would recreate.
    @Before
    @After
    fun followSystem() {
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        // The set is cleared first so this call has no stale activities to recreate, and
        // FOLLOW_SYSTEM undoes the MODE_NIGHT_YES that the theme test leaves behind.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    /**
     * setup runs create, start and resume. The menu counts as open only once settingLayout can be
     * found, so no test taps a view that is not yet inflated.
     */
    private fun open(): ActivityController<MenuActivity> =
        Robolectric.buildActivity(MenuActivity::class.java).setup().also { waitUntil("the menu") { it.get().findViewById<View>(R.id.settingLayout) != null } }

    /** Taps a view, then runs the screen until [done] holds: what the tap brings about. */
    private fun tap(activity: Activity, id: Int, done: () -> Boolean = { true }) {
        // The click runs at once, but its effect may need queued work, so the wait below polls
        // done, which by default is true straight away.
        activity.findViewById<View>(id).performClick()
        // The wait message names the tapped view by its resource entry name, so a timeout says
        // which tap failed to take effect.
        waitUntil("what ${activity.resources.getResourceEntryName(id)} brings about", done = done)
    }

    @Test
    fun privacyRowOpensThePolicyPage() {
        val menu = open().get()
        // Peeking leaves the started intent in the queue, so the next line can still take it.
        tap(menu, R.id.privacyLayout) { shadowOf(menu).peekNextStartedActivity() != null }
        val next = shadowOf(menu).nextStartedActivity
        assertEquals("com.eltefen.english.translate.language.translator.meaning.privacypolicy.PrivacyPolicy", next.component?.className)
        // Only the end of the url is checked, so the test does not depend on which host the menu
        // points at.
        assertTrue(next.getStringExtra("url")!!.endsWith("privacy-policy.html"))
    }

    @Test
    fun tutorialRowReturnsToHomeAskingForTheTutorial() {
        val menu = open().get()
        // The tap both sets the result and finishes the menu, so isFinishing marks the point where
        // the result intent, carrying tutorial=click, is ready to read.
        tap(menu, R.id.tutorialLayout) { menu.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(menu).resultCode)
        assertEquals("click", shadowOf(menu).resultIntent.getStringExtra("tutorial"))
        assertTrue(menu.isFinishing)
    }

    @Test
    fun backArrowClosesTheMenu() {
        // Only create runs here: the back arrow already works before start and resume, and
        // finishing needs no resumed screen.
        val menu = Robolectric.buildActivity(MenuActivity::class.java).create().get()
        menu.findViewById<View>(R.id.imageBack).performClick()
        assertTrue(menu.isFinishing)
    }

    @Test
    fun settingsThemeChangeIsStoredAndApplied() {
        val controller = open()
        val menu = controller.get()
        // The settings row swaps SettingFragment into menuFrameLayout, and the theme label tapped
        // next belongs to that fragment.
        tap(menu, R.id.settingLayout) { menu.supportFragmentManager.findFragmentById(R.id.menuFrameLayout) is SettingFragment }
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.menuFrameLayout) is SettingFragment)
        // The theme dialog counts as shown once radio_dark can be found in the latest dialog.
        tap(menu, R.id.changeThemeLabel) { ShadowDialog.getLatestDialog()?.findViewById<RadioButton>(R.id.radio_dark) != null }
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<RadioButton>(R.id.radio_dark)!!.isChecked = true
        // Confirming dark stores "dark" under save_theme_mode and sets the default night mode to
        // YES, which makes AppCompat recreate the activity. The wait below therefore looks for the
        // controller holding a new instance.
        dialog.findViewById<View>(R.id.btn_ok)!!.performClick()
        waitUntil("the screen made again") { controller.get() !== menu }
        assertEquals("dark", PreferenceUtils.getString(menu, R.string.save_theme_mode))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // the screen is made again in the dark theme
        assertNotSame(menu, controller.get())
        // Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so UI_MODE_NIGHT_YES
        // shows the new instance really uses night resources.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, controller.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun magicTranslateOpensFromSettingsAndItsBoxStartsAndStopsTheBubble() {
        val menu = open().get()
        tap(menu, R.id.settingLayout) { menu.supportFragmentManager.findFragmentById(R.id.menuFrameLayout) is SettingFragment }
        shadowOf(menu.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        tap(menu, R.id.wizTransLabel) { menu.supportFragmentManager.findFragmentById(R.id.menuFrameLayout) is MagicTransFragment }
        assertTrue(menu.supportFragmentManager.findFragmentById(R.id.menuFrameLayout) is MagicTransFragment)
        // drawing over apps and the accessibility service are allowed in the system settings
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putInt(menu.contentResolver, "accessibility_enabled", 1)
        // The value takes the form package/class, naming MyAccessibilityService, which is how
        // Android lists enabled services in this secure setting; together with
        // accessibility_enabled set to 1, the service reads as switched on.
        Settings.Secure.putString(menu.contentResolver, "enabled_accessibility_services", "${menu.packageName}/${MyAccessibilityService::class.java.canonicalName}")
        // With drawing over apps and accessibility both allowed, ticking the box starts
        // MagicViewService.
        tap(menu, R.id.magicTransChkBox) { shadowOf(menu.application).peekNextStartedService() != null }
        assertEquals(MagicViewService::class.java.name, shadowOf(menu.application).nextStartedService.component?.className)
        // The default done is already true, so the stop must already be recorded by the time the
        // click returns.
        tap(menu, R.id.magicTransChkBox)
        assertEquals(MagicViewService::class.java.name, shadowOf(menu.application).nextStoppedService.component?.className)
    }

    @Test
    fun magicTranslateShowsTheStoredLanguagePair() {
        val menu = open().get()
        // the pair as the language screen stores it
        menu.dataModel.addCustomLanguage(0, "German", "de", "DE")
        menu.dataModel.editCustomLanguage(0, "Spanish (Español)", "es", "ES")
        // addCustomLanguage stored German and editCustomLanguage stored Spanish (Español). The
        // expected labels show the first as the native language and the second as the translated
        // one, with the bracketed part dropped.
        tap(menu, R.id.settingLayout)
        shadowOf(menu.application).grantPermissions("android.permission.POST_NOTIFICATIONS")
        tap(menu, R.id.wizTransLabel)
        // The labels are read afresh on every check, because the fragment fills them only after it
        // has loaded the stored pair.
        val labels = { listOf(R.id.urNativeLangLabelSub, R.id.langTranslatedLabelSub).map { menu.findViewById<TextView>(it).text.toString() } }
        waitUntil("the pair's names") { labels() == listOf("German", "Spanish") }
    }
}
