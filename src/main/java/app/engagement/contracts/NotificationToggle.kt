/*
 * Declares a single check reporting whether notifications are currently enabled.
 */
package app.engagement.contracts

interface NotificationToggle {
    fun isNotificationEnabled(): Boolean
}
