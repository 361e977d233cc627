/*
 * Contract for sending one tracking request that pairs an event with its source.
 */
package app.galravo.tracking

interface TrackingSink {
    fun track(requestDTO: RequestDTO)

    data class RequestDTO(
        val event: TrackingEvent,
        val source: EventSource
    )
}
