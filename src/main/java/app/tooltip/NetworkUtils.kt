package app.tooltip

import android.content.Context
import android.net.ConnectivityManager

/**
 * Network utils class needed for checking network is available or not ...etc.
 */

object NetworkUtils {
    /**
     * network check permission is needed
     * @param context = Context
     * @return true if network available otherwise false
     */
    fun isNetworkAvailable(context: Context): Boolean {
        // Stays false when the service is missing, there is no active network, or the query
        // throws.
        var networkConnected = false
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivity != null) {
            try {
                val activeNetwork = connectivity.activeNetworkInfo
                // Requires the network to be both available and connected; either one alone gives
                // false.
                if (activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected) networkConnected = true
            } catch (e: Exception) {
                networkConnected = false
            }
        }
        return networkConnected
    }
}
