/*
 * Carries the caller's tracking extras and the flag that selects the channel and importance.
 */
package chat.notification

data class RequestDTO(val trackingExtras: Map<String, Any?>,
                      val newNotification: Boolean
)
