/*
 * Builds the same countdown sticky notification as the expanded builder, but from the layouts with
 * the _under_12 suffix and with no heads-up content view. The constructor attaches the collapsed
 * and big views and starts both timers from end_time. Later setContentText and addAction calls
 * write into those same views, so they take effect only if made before build().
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

class LegacyStickyNotificationBuilder(
    private val context: Context,
    channel: String,
    private val data: PushNotification
) : NotificationCompat.Builder(context, channel) {
    private var expandedView =
        RemoteViews(context.packageName, R.layout.zalvara_live_sticky_remote_expanded_view_under_12)
    private var collapsedView =
        RemoteViews(context.packageName, R.layout.zalvara_live_sticky_remote_collapsed_view_under_12)

    init {
        setCustomContentView(collapsedView)
        setCustomBigContentView(expandedView)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        setupChronometers()
    }

    /**
     * Non-null actions are drawn as buttons in the expanded view's container. The superclass only
     * ever receives null, so no action reaches the base builder.
     */
    override fun addAction(action: NotificationCompat.Action?): NotificationCompat.Builder {
        action?.run {
            addActionButton(context,this)
        }
        return super.addAction(null)
    }

    /**
     * Both views show the text after it passes through parseHtml, while the superclass keeps the
     * raw text.
     */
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
        // A missing end_time turns into the string "null", which fails to parse and yields 0.
        val endTime = data.bundle.get("end_time").toString().toLongOrDefault(0)
        // Counts down towards a base of elapsedRealtime() + (endTime - now). For an end 30,000 ms
        // away, the timer starts at 0:30 and runs down.
        expandedView.setChronometer(
            R.id.tv_timer, SystemClock.elapsedRealtime() + (endTime - System.currentTimeMillis()), null, true
        )
        collapsedView.setChronometer(
            R.id.tv_timer, SystemClock.elapsedRealtime() + (endTime - System.currentTimeMillis()), null, true
        )
    }
}
