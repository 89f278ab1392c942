/*
 * Shows or hides the home screen's native ad view based on the stored subscription flag. When the
 * ad is shown, it also starts filling the view with the native ad held by the fragment's ad view
 * model.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.eltefen.english.translate.language.translator.meaning.R
import app.ads.NativeAdPopulator
import prefs.PreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AdBannerVisibilityLambda(private val context: Context, private val fragment: HomeFragment) : (Context) -> Unit {

    override fun invoke(it: Context) {

        val visibility: Int
        val nativeAdViewContainer: NativeAdView

        // Only the exact string "purchased" hides the ad. A missing value becomes "null" inside
        // the template and takes the ad branch.
        if ("${PreferenceUtils.getString(it, R.string.pref_subscription_purchases)}" == "purchased") {
            nativeAdViewContainer = fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView
            visibility = View.GONE
        } else {
            nativeAdViewContainer = fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView
            // Throws if the view model holds no native ad; this happens before any visibility is
            // set.
            val adUnit = (fragment.adViewModel()).nativeAd!!
            val key = "home"
            if ("${PreferenceUtils.getString(context, R.string.pref_subscription_purchases)}" != "purchased") {
                // The fill runs in a new CoroutineScope on the main dispatcher, so it is not bound
                // to the fragment's lifecycle.
                CoroutineScope(Dispatchers.Main).launch {
                    NativeAdPopulator(nativeAdViewContainer, key, adUnit).invoke()
                }
            }
            visibility = View.VISIBLE
        }
        // Both branches assign the same view, so only the visibility value differs.
        nativeAdViewContainer.visibility = visibility
    }
}
