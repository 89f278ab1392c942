/*
 * Drives the menu into the word lock screen under Robolectric and checks what ticking its switch
 * does: the lock-screen service is started with its "check" extra set, the enable preference is
 * stored as "enable" and the word list is shown. The notification and overlay permissions are
 * granted before the activity is built, and each view is waited for before it is clicked, because
 * the screens appear after setup returns.
 */
package app.dictionary.detail2

import android.Manifest
import android.view.View
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.lockscreen.service.LockscreenService
import com.eltefen.english.translate.language.translator.meaning.menu.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class WordLockFragmentTest {
    /**
     * Koin keeps one global context, so it is stopped after each test and the next test's
     * application can start it again.
     */
    @After
    fun stopKoin() = org.koin.core.context.stopKoin()

    @Test
    fun tickingTheLockScreenSwitchStartsTheLockScreenService() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowSettings.setCanDrawOverlays(true)
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        waitUntil("the menu") { menu.findViewById<View>(R.id.lockScreenLayout) != null }
        menu.findViewById<View>(R.id.lockScreenLayout).performClick()
        waitUntil("the word lock screen") { menu.findViewById<View>(R.id.lockScreenChkBox) != null }

        menu.findViewById<View>(R.id.lockScreenChkBox).performClick()
        // Robolectric records each intent passed to startService, and this call takes the oldest
        // one not yet read: here, the service the checkbox click started.
        val started = shadowOf(app).nextStartedService
        assertEquals(LockscreenService::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("check", false))
        assertEquals("enable", PreferenceUtils.getString(app, R.string.str_lock_screen_enable_check))
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.wordListLayout).visibility)
    }
}
