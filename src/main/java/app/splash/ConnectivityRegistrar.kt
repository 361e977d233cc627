package app.splash

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.zalvara.android.service.photo.ConnectivityReceiverPhotos
import com.zalvara.android.utils.ZalvaraUtils

class ConnectivityRegistrar {


    private var receiver: ConnectivityReceiverPhotos? = null

    /**
     * Register connectivity receiver only when no internet is available.
     * Attach listener to the receiver; if internet is already available the listener is notified at once.
     */
    fun register(
        mContext: Context,
        mConnectivityReceiverListener: ConnectivityReceiverPhotos.ConnectivityListener?
    ) {
        // When already online, the listener fires at once and no receiver is registered.
        if (ZalvaraUtils.checkInternetAvailable(mContext.applicationContext)) {
            mConnectivityReceiverListener?.onConnectivityChanged(true)
            return
        }

        // Only one receiver is kept; a repeat call while offline ignores the new listener.
        if (receiver == null) {
            receiver = ConnectivityReceiverPhotos().apply {
                mConnectivityReceiverListener?.let { addListener(it) }
            }
            mContext.registerReceiver(receiver!!, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    /**
     * Must be called with the same [mContext] passed to [register].
     */
    fun unregister(mContext: Context) {
        // An unregister failure skips release and leaves the receiver set.
        try {
            receiver?.let { mContext.unregisterReceiver(it) }
            receiver?.release()
            receiver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
