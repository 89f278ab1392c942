/*
 * Native ad callback that, for kind 9, either destroys the ad or hands it to the splash's AdState;
 * other kinds leave the ad untouched.
 */
package nativeads

import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.splash.ui.SplashScreen
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native ad loaded while the splash runs (kind 9): kept in AdState.nativeAd for the display
 * language screen that follows on first launch; a subscriber's ad is dropped.
 */
class NativeAdLoadedListener(private val kind: Int, private val target: Any) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            9 -> {
                val splash = target as SplashScreen
                // The ad is destroyed to free its resources when the stored purchase flag is
                // exactly "purchased" or the splash is already destroyed.
                if (PreferenceUtils.getString(splash, R.string.pref_subscription_purchases) == "purchased" || splash.isDestroyed) {
                    nativeAd.destroy()
                } else {
                    splash.adState().nativeAd = nativeAd
                }
            }
        }
    }
}
