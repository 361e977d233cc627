/*
 * Sealed base for one-off notification effects, such as messages or opening a profile.
 */
package app.notifications3

sealed class NotificationEffect {
}
