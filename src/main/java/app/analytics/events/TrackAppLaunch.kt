package app.analytics.events

/**
 * Category and action are fixed; equality compares only source.
 */
data class TrackAppLaunch(override val source: String): TrackingEvent(
    source = source,
    category = "app_launch",
    action = "track_app_launch"
)
