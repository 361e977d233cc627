package app.analytics.events

/**
 * Category and action are fixed; equality compares only source.
 */
data class TrackLogin(override val source: String): TrackingEvent(
    source = source,
    category = "login",
    action = "track_login"
)
