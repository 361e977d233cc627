/*
 * Tracking event for a captured device token; its request carries the stored FCM token.
 */
package app.analytics.events

data class TokenGenerated(
    override val source: String
) : TrackingEvent(
    eventSource = source,
    eventName = "device_token_captured",
    eventType = "track_new_token_generated"
)
