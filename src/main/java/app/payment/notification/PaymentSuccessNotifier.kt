/*
 * Builds and dispatches a local push notification saying passes were allotted. A fixed template
 * from createNotification is copied with localized title and message text, prepared, and then
 * handed to NotificationDispatcher with the held Context. After detach drops the Context, showing
 * does nothing.
 */
package app.payment.notification

import android.content.Context
import com.gujaratishaadi.android.R
import notification6.NotificationDispatcher
import app.notify.PushNotification

class PaymentSuccessNotifier(private var context: Context?, private val creatorPool: NotificationDispatcher){

    companion object {}

    private fun createNotification(): PushNotification {
        val pushNotification = PushNotification(
            pnCategory = "SLEL",
            bigTitle = "Nuptia Live Payment Success",
            title = "Nuptia Live Payment Success",
            notedValue = "1",
            mainVibrationClickType = "message",
            channelName = "zalvara_live_multi_event",
            isLocal = true
        )
        return pushNotification
    }

    fun detach() {
        context = null
    }
    fun showPassesAllottedNotification(membership: String) {
        // Runs only while a Context is held, since both the string resources and the dispatcher
        // need it.
        context?.run {
            createNotification().copyWith(contentTitle = getText(R.string.zalvara_live_passes_allotted_title).toString(),
                bigText = getString(R.string.zalvara_live_passes_allotted_message, membership))
                .let { pushNotification ->
                    pushNotification.prepare()
                    creatorPool.dispatch(pushNotif = pushNotification, appContext = this)
                }
        }
    }
}
