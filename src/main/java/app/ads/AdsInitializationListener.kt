package app.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Told when Mobile Ads has started (MyApplication.onCreate); logs the adapters it started. */
class AdsInitializationListener(private val context: Context) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("MobileAds", "initialized for ${context.packageName}: ${status.adapterStatusMap.keys}")
    }
}
