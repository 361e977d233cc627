package app.analytics.events

/**
 * Each subclass fixes its own event name and type.
 */
sealed class TrackingEvent(
    private val eventSource: String,
    open val eventName: String,
    open val eventType: String
) {
    /**
     * Each subclass supplies source, which is also passed up as eventSource.
     */
    abstract val source: String
}
