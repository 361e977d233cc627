/*
 * Builds a text-only notification where one custom layout serves as the collapsed, heads-up and
 * expanded view. The header gets the current time at construction, and the title and text
 * overrides write HTML-parsed text into that view before handing the raw value to the base
 * builder.
 */
package notification5

import android.content.Context
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.parseHtml

class TextualNotificationBuilder(
    context: Context,
    channel: String
) : NotificationCompat.Builder(context, channel) {

    private var remoteViews = RemoteViews(
        context.packageName,
        R.layout.layout_brand_notification_textual
    )

    /**
     * With one shared view, every later setter change appears in all three states.
     */
    init {
        setCustomContentView(remoteViews)
        setCustomHeadsUpContentView(remoteViews)
        setCustomBigContentView(remoteViews)
        setStyle(NotificationCompat.DecoratedCustomViewStyle())
        bindHeader(context)
    }

    private fun bindHeader(context: Context) {
        remoteViews.setTextViewText(
            R.id.tv_notification_header,
            context.getString(R.string.custom_notification_dr_header, getCurrentTime())
        )
    }

    override fun setContentText(text: CharSequence?): NotificationCompat.Builder {
        remoteViews.setTextViewText(R.id.tv_notification_message, text.toString().parseHtml())
        return super.setContentText(text)
    }

    /**
     * Only the custom view gets the parsed form; super keeps the raw title.
     */
    override fun setContentTitle(title: CharSequence?): NotificationCompat.Builder {
        remoteViews.setTextViewText(R.id.tv_notification_title, title.toString().parseHtml())
        return super.setContentTitle(title)
    }
}
