/*
 * Runs when invoked with a Context and shows or hides the home fragment's native ad view. If the
 * subscription preference read through that Context is not "purchased", the view is made visible
 * and ad analytics are sent. The ad itself is populated only when the constructor's context also
 * reads not "purchased". Otherwise the view is hidden.
 */
package com.eltefen.english.translate.language.translator.meaning.home.ui.home

import android.content.Context
import android.view.View
import com.eltefen.english.translate.language.translator.meaning.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import app.ads.NativeAdPopulator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Analytics
import prefs.PreferenceUtils

class NativeAdLoader(val homeFragment:HomeFragment,val context:Context,val nativeAd:NativeAd) : (Context) -> Unit
{
    override fun invoke(it: Context)
    {
        var preferenceUtility = PreferenceUtils
        // The cast throws if the fragment has no view or if the slot is not a NativeAdView.
        var nativeBannerContainer = homeFragment.view?.findViewById<View>(R.id.adNativeBannerLayout) as NativeAdView
        val isSubscribed = preferenceUtility.getString(it, R.string.pref_subscription_purchases).toString()
        if (!isSubscribed.equals("purchased"))
        {
            val loadFrom = "home"
            val isActivitySubscribed = preferenceUtility.getString(context, R.string.pref_subscription_purchases).toString()
            if (!isActivitySubscribed.equals("purchased"))
            {
                // launch on the main dispatcher queues the population, so the visibility change
                // and the analytics calls below may happen before it runs.
                CoroutineScope(Dispatchers.Main).launch {
                    NativeAdPopulator.populate(nativeBannerContainer, loadFrom, nativeAd)
                }
            }

            nativeBannerContainer.visibility = View.VISIBLE

            Analytics.tag("ad_impression")
            Analytics.log("home screen native ad loaded")
        }
        else
        {
            nativeBannerContainer.visibility = View.GONE
        }

    }
}
