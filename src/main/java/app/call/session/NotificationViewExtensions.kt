/*
 * Fluent helpers on NotificationCompat.Builder that write text, visibility and click intents into
 * custom RemoteViews layouts for a session notification. Each one returns the same builder through
 * apply, so calls chain, but only the RemoteViews passed in are changed. The body and timer text
 * use fixed view ids shared by several helpers, so for those views the helper called last decides
 * what shows.
 */
package app.call.session

import android.app.PendingIntent
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.core.app.NotificationCompat
import app.chat.res.IdResources.dismiss_button
import app.chat.res.IdResources.notification_body
import app.chat.res.IdResources.notification_title
import app.chat.res.IdResources.timer_display_text_view
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode

/**
 * Hidden views use GONE rather than INVISIBLE, so they take no layout space.
 */
fun NotificationCompat.Builder.setViewVisible(
    expandedRemoteViews: RemoteViews,
    @IdRes viewId: Int,
    isVisible: Boolean
) = apply {
    expandedRemoteViews.setViewVisibility(viewId, if (isVisible) View.VISIBLE else View.GONE)
}
fun NotificationCompat.Builder.clearTimerText(
    expandedRemoteViews: RemoteViews,
) = apply {

    // Empties only the timer view and leaves the body text as it was.
    expandedRemoteViews.setTextViewText(timer_display_text_view,"")

}

fun NotificationCompat.Builder.setClickAction(
    expandedRemoteViews: RemoteViews,
    @IdRes viewId: Int,
    pendingIntent: PendingIntent,
) = apply {
    expandedRemoteViews.setOnClickPendingIntent(viewId, pendingIntent)
}
fun NotificationCompat.Builder.setDismissButton(
    expandedRemoteViews: RemoteViews,
    @IdRes viewId: Int,
    pendingIntent: PendingIntent,buttonText:String
) = apply {
    expandedRemoteViews.setOnClickPendingIntent(viewId, pendingIntent)
    // The text always goes to the fixed dismiss_button id, whichever viewId receives the click
    // intent.
    expandedRemoteViews.setTextViewText(dismiss_button, buttonText)
}
fun NotificationCompat.Builder.setBodyText(
    expandedRemoteViews: RemoteViews,
    text: String,
    isDurationVisible : Boolean = true
) = apply {
    // Overwrites the same body view that setModeDuration and setTeldetraConnecting write to.
    expandedRemoteViews.setTextViewText(notification_body, text)
}

fun NotificationCompat.Builder.setTitle(
    collapsedRemoteView: RemoteViews,
    expandedRemoteViews: RemoteViews,
    title: String
) = apply {
    // The title is written to both layouts so it shows whether the notification is collapsed or
    // expanded.
    collapsedRemoteView.setTextViewText(notification_title, title)
    expandedRemoteViews.setTextViewText(notification_title, title)
}

fun NotificationCompat.Builder.setModeDuration(
    expandedRemoteViews: RemoteViews,
    mode: Mode,
    time:String

) = apply {
    // For example, a mode titled Chat with time 5 shows "Chat duration:" above "5 mins".
    expandedRemoteViews.setTextViewText(notification_body, "${mode.title} duration:")
    expandedRemoteViews.setTextViewText(timer_display_text_view, "$time mins")
}

fun NotificationCompat.Builder.setTeldetraConnecting(
    expandedRemoteViews: RemoteViews,
    teldetraName: String,
    time:String
) = apply {
    // For example, a name of Nova with time 3 shows "Nova will connect within" above "3 mins".
    expandedRemoteViews.setTextViewText(notification_body, "$teldetraName will connect within")
    expandedRemoteViews.setTextViewText(timer_display_text_view, "$time mins")
}
