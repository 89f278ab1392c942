/*
 * Writes one debug log line per ad adapter once the ads SDK reports that start-up has finished.
 * Each line shows the adapter's state and description, prefixed by the package name of the given
 * context.
 */
package app.ads

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Passed to MobileAds.initialize from MyApplication; logs each ad adapter's state once the SDK
 * has started.
 */
class AdsInitializationListener(private val context: Context) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // The map is keyed by adapter class name, so the log holds one line per adapter, in the
        // order the map returns them.
        for ((adapter, status) in initializationStatus.adapterStatusMap) {
            Log.d("MobileAds", "${context.packageName}: $adapter ${status.initializationState} ${status.description}")
        }
    }
}
