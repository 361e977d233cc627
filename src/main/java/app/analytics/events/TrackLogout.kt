package app.analytics.events

/**
 * Category and action are fixed; equality compares only source.
 */
data class TrackLogout(
    override val source: String
): TrackingEvent(
    source = source,
    category = "logout",
    action = "track_logout"
)
