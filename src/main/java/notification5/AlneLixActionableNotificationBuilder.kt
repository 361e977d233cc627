/*
 * Builds a notification whose collapsed and heads-up look come from one custom layout, and whose
 * expanded look comes from a second layout that also holds a row of action buttons. Each
 * overridden setter writes its value into both layouts and then passes it on to the standard
 * builder, so the system fields and the custom views stay in step.
 */
package notification5

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.parseHtml

/**
 * Same structure as the brand actionable builder, but with the alnelix layouts and white
 * button text.
 */
class AlneLixActionableNotificationBuilder(
    context: Context,
    channel: String
) : NotificationCompat.Builder(context, channel) {

    /**
     * Kept as a field because addAction runs after construction and needs it to inflate button
     * views.
     */
    private val context = context
    /**
     * Shown both collapsed and as heads-up; it never receives action buttons.
     */
    private var collapsedViews = RemoteViews(
        context.packageName,
        R.layout.layout_brand_alnelix_notification_actionable_collapsed,
    )
    /**
     * Only this view gets buttons, so actions are visible only when the notification is expanded.
     */
    private var expandedViews = RemoteViews(
        context.packageName,
        R.layout.layout_brand_alnelix_notification_actionable_expanded
    )

    /**
     * The views handed over here are the same objects that the overrides below keep updating, so
     * title, text, icon and actions set later still land in them.
     */
    init {
        setCustomContentView(collapsedViews)
        setCustomHeadsUpContentView(collapsedViews)
        setCustomBigContentView(expandedViews)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        bindHeader(context)
    }

    /**
     * Each action becomes one clickable text appended to the container, so buttons follow the
     * order of addAction calls: two calls give two buttons, the first call's button first.
     */
    private fun addActionButton(context: Context, action: NotificationCompat.Action) {
        val buttonView = RemoteViews(context.packageName, R.layout.text_view_layout).apply {
            setTextColor(R.id.text_1, ContextCompat.getColor(context, android.R.color.white))
            setTextViewText(R.id.text_1, action.title.toString().parseHtml())
            setOnClickPendingIntent(R.id.text_1, action.actionIntent)
        }

        expandedViews.addView(R.id.ll_btn_container, buttonView)
    }

    /**
     * The header is the formatted resource filled with the time read once at construction, not at
     * build or display time.
     */
    private fun bindHeader(context: Context) {
        collapsedViews.setTextViewText(
            R.id.tv_notification_header,
            context.getString(R.string.custom_notification_dr_header, getCurrentTime())
        )
        expandedViews.setTextViewText(
            R.id.tv_notification_header,
            context.getString(R.string.custom_notification_dr_header, getCurrentTime())
        )
        // Empties the button container so that only buttons added through addAction end up in it.
        expandedViews.removeAllViews(R.id.ll_btn_container)
    }

    /**
     * A null action adds no button but is still forwarded to the base builder.
     */
    override fun addAction(action: NotificationCompat.Action?): NotificationCompat.Builder {
        if (action != null) {
            addActionButton(context, action)
        }
        return super.addAction(action)
    }

    /**
     * The custom views get the HTML-parsed text, while the base builder keeps the raw value.
     */
    override fun setContentText(text: CharSequence?): NotificationCompat.Builder {
        collapsedViews.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        expandedViews.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        return super.setContentText(text)
    }

    override fun setContentTitle(title: CharSequence?): NotificationCompat.Builder {
        collapsedViews.setTextViewText(R.id.tv_notification_title, title.toString().parseHtml())
        expandedViews.setTextViewText(R.id.tv_notification_title, title.toString().parseHtml())
        return super.setContentTitle(title)
    }

    override fun setLargeIcon(icon: Bitmap?): NotificationCompat.Builder {
        collapsedViews.setImageViewBitmap(R.id.iv_notification, icon)
        expandedViews.setImageViewBitmap(R.id.iv_notification, icon)
        return super.setLargeIcon(icon)
    }
}
