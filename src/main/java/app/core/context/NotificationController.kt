/*
 * Declares the notification operations callers use: a check that notifications are enabled, and
 * cancel by id.
 */
package app.core.context

interface NotificationController {
    fun areNotificationsEnabled(): Boolean
    fun cancel(id: Int)
}
