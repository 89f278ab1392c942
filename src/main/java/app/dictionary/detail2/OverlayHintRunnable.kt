/*
 * Shows a toast through UiUtils, but only while the fragment still has an activity and is still
 * added.
 */
package app.dictionary.detail2

import app.nav.UiUtils

/**
 * Posted when the overlay-settings screen opens: tells the user which switch to turn on, while the
 * word lock screen is still added.
 */
class OverlayHintRunnable(private val fragment: WordLockFragment) : Runnable {
    override fun run() {
        // A detached fragment gives null here, and then nothing is shown.
        val activity = fragment.activity ?: return
        if (fragment.isAdded) {
            UiUtils.showToast(activity, "Allow \"Display over other apps\" to show the word lock screen")
        }
    }
}
