/*
 * Single-method contract for requesting that a notification state change be processed.
 */
package notification.state

interface NotificationStateSync {
    fun enqueueStateChange()
}
