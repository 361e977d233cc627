/*
 * Turns a notification type and a gender into the message text that follows the sender.
 */
package notification

interface NotificationTextFormatter {
    fun formatMessage(notificationType: String, gender: String): String
}
