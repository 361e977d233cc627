/*
 * A notification effect that carries a text message and is visible only within this module.
 */
package app.notifications3

internal data class Message(
    internal val message: String
) : NotificationEffect()
