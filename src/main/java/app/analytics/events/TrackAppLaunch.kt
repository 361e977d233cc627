package app.analytics.events

/**
 * Name and type are fixed; equality compares only source.
 */
data class TrackAppLaunch(override val source: String): TrackingEvent(
    eventSource = source,
    eventName = "app_launch",
    eventType = "track_app_launch"
)
