/*
 * Builds a sticky notification from custom RemoteViews. The constructor attaches the collapsed
 * view as both the normal and the heads-up content and the expanded view as the big content, then
 * starts both countdown timers from end_time. Later setContentText and addAction calls change
 * these same two views in place, so they must come before build().
 */
package app.notification.sticky

import android.content.Context
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notify.PushNotification
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.parseHtml
import okhttp3.internal.toLongOrDefault

class ExpandedStickyNotificationBuilder(
    private val context: Context,
    channel: String,
    private val data: PushNotification
) : NotificationCompat.Builder(context, channel) {
    private var expandedView = RemoteViews(context.packageName, R.layout.zalvara_live_sticky_remote_expanded_view)
    private var collapsedView =
        RemoteViews(context.packageName, R.layout.zalvara_live_sticky_remote_collapsed_view)

    init {
        setCustomContentView(collapsedView)
        setCustomHeadsUpContentView(collapsedView)
        setCustomBigContentView(expandedView)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        setupChronometers()
    }

    /**
     * Each non-null action becomes a text button in the expanded view's button container. Only
     * null ever reaches the superclass, so the action itself is not handed to the base builder.
     */
    override fun addAction(action: NotificationCompat.Action?): NotificationCompat.Builder {
        action?.run {
            addActionButton(context,this)
        }
        return super.addAction(null)
    }

    override fun setContentText(text: CharSequence?): NotificationCompat.Builder {
        expandedView.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        collapsedView.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        return super.setContentText(text)
    }
    private fun addActionButton(context: Context, action: NotificationCompat.Action) {
        val btnRemoteView =
            RemoteViews(context.packageName, R.layout.text_view_layout)
        btnRemoteView.setTextColor(
            R.id.text_1,
            ContextCompat.getColor(context, R.color.colorTextSecondary)
        )
        btnRemoteView.setTextViewText(R.id.text_1, action.title.toString().parseHtml())
        btnRemoteView.setOnClickPendingIntent(R.id.text_1, action.actionIntent)
        expandedView.addView(R.id.ll_btn_container, btnRemoteView)
    }

    private fun setupChronometers() {
        // end_time is read as epoch milliseconds; a missing or non-numeric value becomes 0.
        val endTime = data.bundle.get("end_time").toString().toLongOrDefault(0)
        // The base is the current elapsed-realtime clock shifted by the time left. With end_time
        // 90,000 ms ahead, the base is elapsedRealtime() + 90,000 and the countdown starts at
        // 1:30.
        expandedView.setChronometer(
            R.id.tv_timer, SystemClock.elapsedRealtime() + (endTime - System.currentTimeMillis()), null, true
        )
        collapsedView.setChronometer(
            R.id.tv_timer, SystemClock.elapsedRealtime() + (endTime - System.currentTimeMillis()), null, true
        )
    }

    companion object
}
