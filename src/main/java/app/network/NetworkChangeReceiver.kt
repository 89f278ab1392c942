/*
 * A broadcast receiver that, on each broadcast, checks the device's active network and calls
 * exactly one of two callbacks. It calls onConnected when that network is usable and
 * onDisconnected when it is not.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build

class NetworkChangeReceiver(
    private val onConnected: () -> Unit,
    private val onDisconnected: () -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 24 and up, a network counts only if it uses a Wi-Fi, cellular or Ethernet
        // transport; a missing active network or missing capabilities gives false.
        val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cm.getNetworkCapabilities(cm.activeNetwork)?.let { caps ->
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            } ?: false
        } else {
            // Older releases fall back to NetworkInfo, where a null value also means disconnected.
            @Suppress("DEPRECATION")
            val info: NetworkInfo? = cm.activeNetworkInfo
            info?.isConnected == true
        }
        if (connected) onConnected() else onDisconnected()
    }
}
