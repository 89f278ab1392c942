/*
 * Receives loaded native ads for the home screen and hands them to showHomeNativeAd, which fills
 * and shows the banner or hides it. The target is taken as the home fragment, the ad is stored in
 * its ad state first, and the banner is touched only through checkIfFragmentAttached.
 */
package callbacks

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.NativeAdPopulator
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Native ad loaded for the home screen (kind 4): the ad is kept in AdState.nativeAd and shown in
 * the home banner, unless the user has a subscription or the screen has gone.
 */
class NativeAdLoadedCallback(private val kind: Int, private val target: Any) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Only kind 4 is handled; any other kind drops the ad.
        when (kind) {
            4 -> {
                val fragment = target as HomeFragment
                fragment.adState.nativeAd = nativeAd
                fragment.checkIfFragmentAttached { showHomeNativeAd(fragment, this, nativeAd) }
            }
        }
    }
}

/** Puts the ad into the home banner, or hides the banner for subscribers. */
internal fun showHomeNativeAd(fragment: HomeFragment, context: Context, nativeAd: NativeAd) {
    val adView = fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView? ?: return
    // An unset subscription setting reads "yes", which counts as not purchased, so the ad shows.
    if (PreferenceUtils.getString(context, R.string.pref_subscription_purchases).toString() != "purchased") {
        NativeAdPopulator.populate(fragment.lifecycleScope, adView, "home", nativeAd)
        adView.visibility = View.VISIBLE
    } else {
        adView.visibility = View.GONE
    }
}
