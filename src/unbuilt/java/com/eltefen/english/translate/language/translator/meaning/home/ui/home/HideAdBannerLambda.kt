/*
 * Hides the home screen's native ad view unless the stored subscription flag says the user has
 * purchased.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.content.Context
import android.view.View
import com.google.android.gms.ads.nativead.NativeAdView
import com.eltefen.english.translate.language.translator.meaning.R
import prefs.PreferenceUtils

class HideAdBannerLambda(private val fragment: HomeFragment) : (Context) -> Unit {
    override fun invoke(it: Context) {
        // Only the exact string "purchased" skips hiding. A missing value becomes "null" in the
        // template, so the view is hidden.
        if ("${PreferenceUtils.getString(it, R.string.pref_subscription_purchases)}" == "purchased")
            return
        (fragment.findCachedViewById(R.id.adNativeBannerLayout) as NativeAdView).visibility = View.GONE
    }
}
