/*
 * Shows a standard-size banner ad in a fragment's container. It returns early when the fragment
 * has no context or when the stored subscription preference equals "purchased".
 */
package app.conversation

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.nav.AdUtils
import app.prefs.PreferenceUtils
import com.eltefen.english.translate.language.translator.meaning.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * AdUtils#setBottomView: shows a bottom banner in the given container unless the user has bought
 * the subscription. May be called off the main thread; the view work is posted to the container.
 */
fun AdUtils.Companion.setBottomView(fragment: Fragment, container: FrameLayout) {
    val context = fragment.context ?: return
    if (PreferenceUtils.getString(context, R.string.pref_subscription_purchases) == "purchased") return
    // Inside the post, the container's children are removed first, so repeated calls leave exactly
    // one banner. The ad is loaded only after the banner is attached.
    container.post {
        val banner = AdView(context)
        banner.setAdSize(AdSize.BANNER)
        banner.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        container.removeAllViews()
        container.addView(banner)
        banner.loadAd(AdRequest.Builder().build())
    }
}
