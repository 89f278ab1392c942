/*
 * Sends the user to the system screen where this app can be allowed to draw over other apps. Only
 * kind 1 is handled, and the target object is cast to the fragment that kind belongs to.
 */
package handlers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment

/**
 * "Allow" button of the draw-over-apps popup (kind 1, from the home screen): opens the overlay
 * settings of this app. The activity starts it with request code 1, so HomeActivity checks the
 * permission on return and dismisses the popup.
 */
class AllowOverlayClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 1 falls through the when, so the click does nothing.
        when (kind) {
            1 -> {
                // The cast throws ClassCastException if kind 1 is paired with a target that is not
                // a HomeFragment.
                val fragment = target as HomeFragment
                // A fragment already detached from its activity has nothing to start from, so the
                // tap is dropped silently.
                val activity = fragment.activity ?: return
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${activity.packageName}")
                )
                activity.startActivityForResult(intent, 1)
            }
        }
    }
}
