/*
 * Checks that PermissionActivity shows its draw-over-apps hint again when the user comes back from
 * the system settings. Started with check set to "drawOverApp", the activity is paused and stopped
 * as if settings had opened over it, so no dialog is showing. After restart, start and resume, the
 * hint dialog shows again with the draw-over-apps row visible.
 */
package com.eltefen.english.translate.language.translator.meaning.lockscreen

import android.content.Intent
import android.view.View
import com.eltefen.english.translate.language.translator.meaning.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class PermissionActivityTest {
    @After
    fun stop() = org.koin.core.context.stopKoin()

    @Test
    fun comingBackFromTheSettingsShowsTheHintAgain() {
        // started the way the home screen starts it, over the overlay settings
        val app = RuntimeEnvironment.getApplication()
        // The "check" extra selects which permission hint the screen shows.
        val intent = Intent(app, PermissionActivity::class.java).putExtra("check", "drawOverApp")
        val controller = Robolectric.buildActivity(PermissionActivity::class.java, intent).setup()
        // Pause and stop mimic the overlay settings screen covering the activity; at this point
        // the dialog has been closed.
        controller.pause().stop()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // Restart, start and resume mimic the user coming back from settings.
        controller.restart().start().resume()
        waitUntil("the hint again") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvPermissionDrawOverApp).visibility)
    }
}
