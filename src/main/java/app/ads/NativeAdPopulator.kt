/*
 * Fills a Google Mobile Ads NativeAdView with a native ad. populate inflates a layout picked by
 * the screen key and registers that layout's headline, body, call-to-action, icon and media views
 * on the outer adView; on "home" it registers no media view. It then writes the ad's text and icon
 * into those views. Last, on the main dispatcher, it shows adView, attaches the inflated layout
 * and binds the ad, so setNativeAd runs after every asset view is registered.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.eltefen.english.translate.language.translator.meaning.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NativeAdPopulator {
    fun populate(
        coroutineScope: CoroutineScope,
        adView: NativeAdView,
        fromScreen: String,
        nativeAd: NativeAd
    ) {
        // The layout is not attached here (attachToRoot false); it is added inside the coroutine
        // below. For example, "display_language" selects item_admob_native_display_lang, and any
        // other key, such as "settings", falls through to item_admob_native.
        val adLayout =
            LayoutInflater.from(adView.context).inflate(
                when (fromScreen) {
                    "home" -> {
                        R.layout.ad_unified
                    }

                    "display_language" -> {
                        R.layout.item_admob_native_display_lang
                    }

                    else -> {
                        R.layout.item_admob_native
                    }
                }, adView, false
            )

        // This cast throws ClassCastException if the root of the chosen layout is not a
        // NativeAdView.
        val adViewAll = adLayout as NativeAdView
        adView.headlineView = adViewAll.findViewById(R.id.txt_ad_title)
        // The home layout has no media view.
        if (fromScreen != "home") {
            adView.mediaView = adViewAll.findViewById(R.id.ad_media)
        }
        adView.callToActionView = adViewAll.findViewById(R.id.btn_install)
        adView.iconView = adViewAll.findViewById(R.id.img_icon)
        adView.bodyView = adViewAll.findViewById(R.id.txt_ad_subtext)

        (adView.headlineView as TextView).text = nativeAd.headline

        (adView.bodyView as TextView).text = nativeAd.body

        (adView.headlineView as TextView).isSelected = true
        // INVISIBLE keeps the button's space in the layout. When the call to action is null, the
        // button's text is also set to null below.
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = android.view.View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = android.view.View.VISIBLE
        }
        (adView.callToActionView as Button).text = nativeAd.callToAction

        // A null icon hides the icon view, and its previous drawable is left in place.
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.INVISIBLE
        } else {
            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // launch on Dispatchers.Main posts this block, so it runs after populate returns and only
        // while coroutineScope is active.
        coroutineScope.launch(Dispatchers.Main) {

            // add the ad to your native ad view
            adView.visibility = View.VISIBLE;
            adView.addView(adViewAll);
            adView.setNativeAd(nativeAd);

        }

    }
}
