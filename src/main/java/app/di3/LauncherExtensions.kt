/*
 * Interface whose default extension functions let an implementer hand out each concrete launcher
 * or navigator as the routing interface other modules expect. No function here wraps or converts
 * anything.
 */
package app.di3

import app.navigation2.PaymentFlowNavigator
import app.navigation4.WebViewLauncher
import app.sessionhistory.routing.SessionHistoryLauncherImpl
import com.zaltedor.launchers.realtime_communications.SessionPermissionLauncher
import com.zaltedor.routes.realtime_communication.SessionPermissionHelper
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.zaltedor.routes.video_playback.VideoPlaybackLauncher
import launch.ActivityLauncher
import navigation.TeldetraFlowNavigator
import payments.wallet.WalletPaymentsLauncherImpl
import app.webview.WebViewLauncherImpl
import video.playback.VideoPlaybackLauncherImpl

interface LauncherExtensions {
    /**
     * Each function returns its receiver, so the caller gets the same object back, and casting the
     * result back yields the original instance.
     */
    fun SessionPermissionLauncher.toRealtimeCommunicationLauncher(): SessionPermissionHelper = this

    fun SessionHistoryLauncherImpl.toSessionHistoryLauncher(): SessionHistoryLauncher = this

    fun VideoPlaybackLauncherImpl.toVideoPlaybackLauncher(): VideoPlaybackLauncher = this

    fun TeldetraFlowNavigator.toMediaLauncher(): ActivityLauncher = this

    fun WalletPaymentsLauncherImpl.toChatLauncher(): PaymentFlowNavigator = this

    fun WebViewLauncherImpl.toNotificationLauncher(): WebViewLauncher = this
}
