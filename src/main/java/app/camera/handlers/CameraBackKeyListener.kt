/*
 * Handles the hardware back key for the camera fragment and acts only when the key is released. If
 * the screen came from a notification and HomeActivity is not in the application's activity list,
 * it opens Home and closes every activity in the task's affinity. Otherwise, when online with a
 * loaded interstitial, it shows the ad and returns the language result afterwards; in all other
 * cases it returns the result at once.
 */
package app.camera.handlers

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.eltefen.english.translate.language.translator.meaning.MyApplication
import com.eltefen.english.translate.language.translator.meaning.customcamera.CameraActivity
import com.eltefen.english.translate.language.translator.meaning.customcamera.fragments.CameraFragmentX
import com.eltefen.english.translate.language.translator.meaning.home.HomeActivity
import app.nav.AdUtils

class CameraBackKeyListener(private val fragment: CameraFragmentX) : View.OnKeyListener {

    /**
     * Returns true for each back-key release so nothing else acts on it; every other event,
     * including the back-key press, returns false.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var handled = false
        if (event!!.action == KeyEvent.ACTION_UP
            && keyCode == KeyEvent.KEYCODE_BACK
        ) {
            handled = true
            // A notification launch that already has Home in the activity list falls through to
            // returnLanguageResult below, like a normal back press.
            if (!CameraActivity.clickNotification
                    .isNullOrEmpty()
            ) {
                // Opened from a notification without a home screen behind it: go home instead
                if (!(fragment.activity?.application as MyApplication).activityClasses.contains(
                        HomeActivity::class.java
                    )
                ) {
                    fragment.startActivity(Intent(fragment.activity, HomeActivity::class.java))
                    fragment.activity?.finishAffinity()
                    return handled
                }
            } else {
                val helper by fragment.helperLazy
                if (AdUtils.isNetworkConnected(fragment.requireActivity())
                    && fragment.viewModel.repository.interstitialAd != null
                ) {
                    // The result is returned from the ad's completion callback, and the early
                    // return stops it from also being returned immediately.
                    fragment.viewModel.repository.interstitialAd?.showInterstitial(
                        fragment.requireActivity(), false, fragment.viewModel, null, ""
                    ) {
                        fragment.returnLanguageResult()
                    }
                    return handled
                }
            }
            fragment.returnLanguageResult()
        }
        return handled
    }
}
