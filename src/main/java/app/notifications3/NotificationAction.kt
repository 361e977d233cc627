/*
 * Actions on the notification list, either refreshing it or loading more, each a stateless
 * singleton.
 */
package app.notifications3

sealed class NotificationAction {
    object Refresh : NotificationAction()
    object LoadMore : NotificationAction()
}
