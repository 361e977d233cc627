/*
 * Labels the device's active network as Wifi or Mobile for tracking payloads. It returns an empty
 * string when there is no connectivity service, no capabilities for the active network, or a
 * transport that is neither.
 */
package app.payment.tracking

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

internal fun getConnectionType(context: Context): String {
    var result = ""
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    connectivityManager?.let {
        val activeNetwork = connectivityManager.activeNetwork
        val cap = connectivityManager.getNetworkCapabilities(activeNetwork)
        if (cap != null) {
            // Wi-Fi is tested first, so a network reporting both transports is labelled Wifi.
            result = when {
                cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "Wifi"
                cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "Mobile"
                else -> ""
            }
        }
    }
    return result
}
