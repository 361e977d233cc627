/*
 * Subclasses NotificationCompat.Builder, only forwarding a context and channel id.
 */
package notification4

import android.content.Context
import androidx.core.app.NotificationCompat

class ChannelNotificationBuilder(context: Context, channel: String) :
    NotificationCompat.Builder(context, channel)
