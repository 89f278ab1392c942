/*
 * When a native ad fails to load, clears the fragment's stored native ad and resets
 * AdUtils.isDarkTheme to false. It then passes HideAdBannerLambda to checkIfFragmentAttached to
 * hide the banner.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import app.nav.AdUtils

class AdLoadFailedListener(private val fragment: HomeFragment) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        fragment.adViewModel().nativeAd = null
        AdUtils.isDarkTheme = false
        fragment.checkIfFragmentAttached(HideAdBannerLambda(fragment))
    }
}
