/*
 * Holds a fragment and a NativeAdsHolder. When invoked with a context, it shows the home native ad
 * banner and fills it from that holder unless the stored subscription flag reads "purchased". In
 * that case the banner is hidden instead.
 */
package app.home

import android.content.Context
import android.view.View
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.NativeAdPopulator
import k9.PreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ads.client.NativeAdsHolder

// Native ad load lambda for HomeFragment
class NativeAdLoadLambda(
    private val fragment: HomeFragment,
    private val nativeAd: NativeAdsHolder
) : (Context) -> kotlin.Unit {
    override fun invoke(context: Context) {
        // The flag is converted with toString(), so a null value becomes "null" and the ad is
        // shown.
        if (PreferenceUtils.getPreference(
                context,
                R.string.pref_subscription_purchases
            )
                .toString() != "purchased"
        ) {
            // The cast throws if adNativeBannerLayout is absent or is not a NativeAdView.
            val nativeView = fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView
            val viewContext = nativeView.context
            val loadFrom = "home"
            // Populate the ad only while no subscription is active
            if (PreferenceUtils.getPreference(
                    viewContext,
                    R.string.pref_subscription_purchases
                )
                    .toString() != "purchased"
            ) {
                CoroutineScope(Dispatchers.Main).launch { NativeAdPopulator(nativeView, loadFrom, nativeAd) }
            }
            // The banner turns visible at once, and population runs later on the main thread.
            nativeView.visibility = View.VISIBLE
            gi.a_2.a.apply {
                f("ad_impression")
                b("home screen native ad loaded")
            }
        } else {
            val nativeView = fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView
            nativeView.visibility = View.GONE
        }
    }
}
