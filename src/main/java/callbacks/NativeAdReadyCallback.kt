/*
 * Works like NativeAdLoadedCallback but gets the fragment and context in its constructor instead
 * of casting a target, and does nothing for kinds other than 5.
 */
package callbacks

import android.content.Context
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.HomeFragment
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Native ad loaded after the connection came back (kind 5, from the home screen's internet
 * receiver): kept in AdState.nativeAd and shown in the home banner like a normal load.
 */
class NativeAdReadyCallback(
    private val fragment: HomeFragment,
    private val kind: Int,
    private val context: Context
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            5 -> {
                // The ad is kept even when the fragment is gone, since storing comes before the
                // attach check.
                fragment.adState.nativeAd = nativeAd
                fragment.checkIfFragmentAttached { showHomeNativeAd(fragment, context, nativeAd) }
            }
        }
    }
}
