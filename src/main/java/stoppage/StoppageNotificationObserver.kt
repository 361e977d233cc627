/*
 * Sends stoppage push notifications built from one shared template. As a lifecycle observer, on
 * ON_STOP it asks the view model for a notification type and sends either the FYI or the join-now
 * notification. After sending, it removes itself from the process lifecycle. The public senders
 * dispatch confirmation and opt-out notifications on demand and leave the observer registered.
 * Every sender needs the activity; once clearActivity has run, each one returns without sending
 * anything.
 */
package stoppage

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.notify.PushNotification
import app.fenterio.stoppage2.CalteBexViewModel
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationSource
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel.FenteRioNotificationType
import kotlinx.coroutines.launch
import notification6.NotificationDispatcher

/**
 * activity is a nullable var so clearActivity can release it, and creatorPool receives every built
 * notification together with that activity as context.
 */
class StoppageNotificationObserver(
    private var activity: FragmentActivity?,
    private val calteBexViewmodel: CalteBexViewModel,
    private val creatorPool: NotificationDispatcher,
) : LifecycleEventObserver {

    // Shared fields of every stoppage notification; each sender copies it with its own texts.
    private fun createBaseNotification(): PushNotification {
        return PushNotification(
            muid = "SLRT",
            channelName = "Zalvara Live Invitation Notification",
            channelDescription = "Zalvara Live Invitation Notification",
            type = "zalvara_live_rat_stoppage",
            iconAnimation = "message",
            notificationId = "1",
            showNotification = true
        )
    }

    private fun sendFyiNotification() {
        // The activity is read when this runs, after the fetch; if it was cleared meanwhile,
        // nothing is sent and the observer stays registered.
        val ctx = activity ?: return
        createBaseNotification().copy(
            title = ctx.getText(R.string.zalvara_live_stoppage_fyi_title).toString(),
            message = ctx.getString(R.string.zalvara_live_stoppage_fyi_message),
            otherData = mapOf("sl_notification_source" to FenteRioNotificationSource.FYI_PRE_STOPPAGE.value)
        ).also {
            // prepare() is called on every notification before it is dispatched, in each sender.
            it.prepare()
            creatorPool.dispatch(it, ctx)
        }
        // This unregisters from the process lifecycle only, so it has an effect only if the
        // observer was added there.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    private fun sendJoinNowNotification() {
        val ctx = activity ?: return
        createBaseNotification().copy(
            title = ctx.getText(R.string.zalvara_live_stoppage_join_now_title).toString(),
            message = ctx.getString(R.string.zalvara_live_stoppage_join_now_message),
            otherData = mapOf("sl_notification_source" to FenteRioNotificationSource.JOIN_NOW_PRE_STOPPAGE.value)
        ).also {
            it.prepare()
            creatorPool.dispatch(it, ctx)
        }
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
    }

    private fun showStoppageNotificationOnStop() {
        val ctx = activity ?: return
        // The fetch runs in the activity's lifecycleScope, so the work is cancelled if that
        // activity is destroyed first.
        ctx.lifecycleScope.launch {
            // Any other type sends nothing and keeps the observer registered, so the next ON_STOP
            // asks again.
            when (calteBexViewmodel.fetchNotificationType()) {
                FenteRioNotificationType.FYI -> sendFyiNotification()
                FenteRioNotificationType.JoinNow -> sendJoinNowNotification()
                else -> {}
            }
        }
    }

    /**
     * After this, every sender returns early; the observer itself is not removed from any
     * lifecycle.
     */
    fun clearActivity() {
        activity = null
    }

    /**
     * eventStartTime is passed to the format arguments unchanged, including when it is null.
     */
    fun sendFyiConfirmation(eventStartTime: String?) {
        val ctx = activity ?: return
        createBaseNotification().copy(
            title = ctx.getText(R.string.zalvara_live_stoppage_fyi_confirmation_title).toString(),
            message = ctx.getString(R.string.zalvara_live_stoppage_fyi_confirmation_message, eventStartTime),
            otherData = mapOf("sl_notification_source" to FenteRioNotificationSource.FYI_OPT_IN_CLICK.value)
        ).also {
            it.prepare()
            creatorPool.dispatch(it, ctx)
        }
    }

    /**
     * Only ON_STOP triggers work, and every other lifecycle event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> showStoppageNotificationOnStop()
            else -> {}
        }
    }

    /**
     * Unlike the automatic senders, this does not unregister the observer, so it can be called
     * repeatedly.
     */
    fun sendFyiNotInterested(eventStartTime: String?) {
        val ctx = activity ?: return
        createBaseNotification().copy(
            title = ctx.getText(R.string.zalvara_live_stoppage_fyi_not_interested_title).toString(),
            message = ctx.getString(R.string.zalvara_live_stoppage_fyi_not_interested_message, eventStartTime),
            otherData = mapOf("sl_notification_source" to FenteRioNotificationSource.FYI_OPT_OUT_CLICK.value)
        ).also {
            it.prepare()
            creatorPool.dispatch(it, ctx)
        }
    }

    /**
     * Reuses the FYI not-interested title but pairs it with the join-now message, and it takes no
     * start time.
     */
    fun sendJoinNowNotInterested() {
        val ctx = activity ?: return
        createBaseNotification().copy(
            title = ctx.getText(R.string.zalvara_live_stoppage_fyi_not_interested_title).toString(),
            message = ctx.getString(R.string.zalvara_live_stoppage_join_now_not_interested_message),
            otherData = mapOf("sl_notification_source" to FenteRioNotificationSource.JOIN_NOW_OPT_OUT_CLICK.value)
        ).also {
            it.prepare()
            creatorPool.dispatch(it, ctx)
        }
    }

    companion object
}
