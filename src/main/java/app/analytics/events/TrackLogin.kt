package app.analytics.events

/**
 * Name and type are fixed; equality compares only source.
 */
data class TrackLogin(override val source: String): TrackingEvent(
    eventSource = source,
    eventName = "login",
    eventType = "track_login"
)
