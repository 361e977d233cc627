/*
 * Turns the chat repository's conversations into an inbox-style chat push notification. build
 * passes the condition's current result and the conversations to the summarizer. It returns null
 * when no summary comes back. Otherwise it fills a PushNotification from the summary's title, body
 * and lines, plus a tracking map from buildTrackingMap. The request's newNotification flag picks
 * the channel id, name and importance, and whether the notification is fed into the inbox.
 */
package chat.notification

import app.chat.repository.MessageRepository
import app.chat4.LocalMessageData
import app.notify.PushNotification
import com.zalvara.android.utils.constants.AppConstants
import notification.summary.NotificationSummarizer
import notification.summary.SummaryRequest
import notification6.InboxStyle
import preference.check.Condition

class ChatPushNotificationBuilder(
    private val unreadChatPushNotificationData: NotificationSummarizer,
    private val bothPartyPayCase: Condition,
    private val chatMessageRepository: MessageRepository,
) : PushNotificationBuilder {
    /**
     * Builds the tracking extras attached to the notification. Fixed landing keys go in first,
     * then sender details when exactly one sender is passed, then the caller's extras. The
     * caller's extras are added last, so they override any earlier key with the same name.
     */
    private fun buildTrackingMap(
        messagesData: List<LocalMessageData>,
        trackingExtras: Map<String, Any?>
    ): MutableMap<String, Any?> {
        val tracking = mutableMapOf<String, Any?>(
            "landing_panel" to AppConstants.PANEL_ITEMS.CHAT.ordinal,
            "tab" to 1,
            "source" to "notification",
            "ENTRY_SOURCE" to 0,
            "notification_id" to 3,
            AppConstants.EVTPTVAL to "bm90aWZpY2F0aW9uLWNoYXQtbG9jYWw="
        )
        // build passes conversations deduplicated by sender, so a size of one means every message
        // came from one sender. With two senders, no display name or login is added.
        if (messagesData.size == 1) {
            messagesData.first().let {
                tracking.putAll(
                    mapOf(
                        "is_source_notification" to true,
                        "display_name" to (it.name ?: it.from),
                        "memberlogin" to it.from,
                        "ChatStatus" to "Online"
                    )
                )
            }
        }
        tracking.putAll(trackingExtras)
        return tracking
    }

    override fun build(requestDTO: RequestDTO): PushNotification? {
        val conversations = chatMessageRepository.conversations
        val summary = unreadChatPushNotificationData.summarize(
            SummaryRequest(
                bothPartyPayCase(),
                conversations
            )
        )
        // A missing type extra becomes an empty string, not null.
        val type = requestDTO.trackingExtras["type"]?.toString() ?: ""
        if (summary == null) return null
        val tracking = buildTrackingMap(conversations.distinctBy { it.from }, requestDTO.trackingExtras)

        return PushNotification(
            type = type,
            title = summary.title,
            body = summary.body,
            id = if (requestDTO.newNotification) "chat_message" else "chat_message_low",
            name = if (requestDTO.newNotification) "Chat messages" else "Chat messages Updates",
            importance = if (requestDTO.newNotification) "max" else "default",
            channelGroup = "recent_chats",
            tag = "INBOX",
            tracking = tracking,
            cta = true,
            ctaEvent = "CHAT_MSGS",
            inbox = InboxStyle(summary.lines, summary.summaryText),
            shouldFeedInInbox = requestDTO.newNotification.takeIf { it } ?: null
        )
    }
}
