/*
 * Runs the live-event side of logout. It clears StoppageQueue, cancels the notification with id
 * 8376, marks event details for refresh, resets the Freshchat user and clears the ad banner. When
 * the user is still in an event, it then binds to the foreground service. The service's own logout
 * runs from the connection callback, which unbinds afterwards.
 */
package app.fenterio

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import adbanner2.AdBannerConfig
import app.session2.LogoutHandler
import app.session3.SessionManager
import app.zalvara.eventdetails.RefreshFlag
import app.fenterio.stoppage.StoppageQueue
import com.freshchat.consumer.sdk.Freshchat
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService

class FenteRioMeetLogoutHandler(
    private val meetManager: IFenteRioManager,
    private val context: Context
) : LogoutHandler {
    override fun logout() {
        StoppageQueue.clear()
        getNotificationManager().cancel(8376)
        RefreshFlag.instance.shouldRefresh = true
        Freshchat.resetUser(context)
        AdBannerConfig.updateBanner(null)
        // The running event service performs its own logout once bound
        if (meetManager.isInFenteRioEvent()) {
            // BIND_AUTO_CREATE is not among the flags, so the connection is made only if the
            // service is already running. If it is not running, onServiceConnected never fires.
            context.bindService(
                Intent(context, FenteRioForeGroundService::class.java),
                serviceConnection,
                Context.BIND_IMPORTANT
            )
        }
    }

    /**
     * This property is initialised at construction, so it exists before logout() can use it. It
     * unbinds itself after a single logout call, so each binding lasts only that long.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // This cast throws ClassCastException if the returned binder is not a SessionManager.
            val fenteRioManager = service as SessionManager
            fenteRioManager.logout()
            context.unbindService(this)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
        }
    }

    fun getNotificationManager(): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }
}
