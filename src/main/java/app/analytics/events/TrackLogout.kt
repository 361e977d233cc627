package app.analytics.events

/**
 * Name and type are fixed; equality compares only source.
 */
data class TrackLogout(
    override val source: String
): TrackingEvent(
    eventSource = source,
    eventName = "logout",
    eventType = "track_logout"
)
