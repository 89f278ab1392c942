/*
 * Shows and fills the home screen's native ad banner when the stored subscription flag is not
 * "purchased", and hides the banner otherwise. The ad must already be held in fragment.adState
 * before the lambda is invoked.
 */
package app.home

import android.content.Context
import android.view.View
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.NativeAdPopulator
import app.prefs.PreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Native ad visibility lambda for HomeFragment
class NativeAdVisibilityLambda(private val fragment: HomeFragment) : (Context) -> kotlin.Unit {
    override fun invoke(context: Context) {
        // A missing preference turns into the string "null" through toString(), so it counts as
        // not purchased.
        val isPurchased = PreferenceUtils.getString(context, R.string.pref_subscription_purchases).toString() == "purchased"
        if (!isPurchased) {
            val nativeView = fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView
            val viewContext = nativeView.context
            // Throws if no native ad has been stored yet.
            val nativeAd = fragment.adState.nativeAd!!
            val loadFrom = "home"
            // Populate the ad only while no subscription is active
            if (PreferenceUtils.getString(viewContext, R.string.pref_subscription_purchases).toString() != "purchased") {
                CoroutineScope(Dispatchers.Main).launch { NativeAdPopulator.populate(this, nativeView, loadFrom, nativeAd) }
            }
            // The banner becomes visible before the launched population runs, because
            // Dispatchers.Main posts the coroutine.
            nativeView.visibility = View.VISIBLE
        } else {
            val nativeView = fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView
            nativeView.visibility = View.GONE
        }
    }
}
