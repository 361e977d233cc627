package app.analytics.event

/**
 * Body for an analytics event.
 *
 * @param [data] A map of name value pairs for the fields of the body.
 */
data class EventBody(
    val data: Map<String, Any?>,
)
