/*
 * Sends tracking events. track builds a payload from the RequestDTO and calls the data lambda on
 * every event, so each event gets current member and device data. It logs the map, then forwards
 * it with a fixed schema URI to the event callback. Any exception is logged and swallowed, so
 * callers never see tracking failures.
 */
package app.tracking7

import com.zalvara.kmm.core.helpers.logging.ILogger
import tracking.base.BaseTrackingData
import app.events2.EventCallback

internal class SnowplowTrackingSender(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: EventCallback,
    private val logger: ILogger
): TrackingSender {

    private val logTag = "FenteRioTracking"
    /**
     * A Snowplow Iglu schema URI sent with every event for the receiver to validate the map
     * against.
     */
    private val schemaUri = "iglu:com.zalvara/zalvara_live_click_tracking/jsonschema/2-0-0"

    override fun track(requestDTO: TrackingSender.RequestDTO) {
        try {
            val map = FenteRioTrackingPayload(
                eventName = requestDTO.eventName.value,
                eventId = requestDTO.eventId,
                state = requestDTO.state,
                referrer = requestDTO.referrer?.referrerName
            ).toMap(data = snowplowBaseTrackingData())

            logger.log(logTag, map)
            tracker.onEvent(map, schemaUri)

        } catch (e: Exception) {
            logger.log(logTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
