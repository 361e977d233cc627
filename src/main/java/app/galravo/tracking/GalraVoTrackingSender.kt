/*
 * Sends number-verification tracking events. For each request it builds a payload from the event,
 * the source, the injected device id and freshly fetched base data, logs it, and passes it with a
 * fixed schema URI to EventCallback.
 */
package app.galravo.tracking

import app.events2.EventCallback
import com.zalvara.kmm.core.helpers.logging.ILogger
import tracking.base.BaseTrackingData

internal class GalraVoTrackingSender(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: EventCallback,
    private val logger: ILogger,
    private val deviceId: String,
) : TrackingSink {

    private val logTag = "GalraVoTracking"
    /**
     * Every event is sent against this one schema URI.
     */
    private val schemaUri = "iglu:com.zalvara/male_pa_tracking_android/jsonschema/1-0-0"

    override fun track(requestDTO: TrackingSink.RequestDTO) {
        // Any exception raised while building or sending is logged and printed, and never reaches
        // the caller.
        try {
            // The base tracking data is fetched anew for each event, so changes in member or
            // device fields are picked up.
            val trackingPayload = GalraVoTrackingPayload(
                event = requestDTO.event.name,
                source = requestDTO.source.name,
                deviceId = deviceId
            ).buildPayload(snowplowBaseTrackingData())

            // The payload is logged before sending, so it appears in the log even if onEvent then
            // throws.
            logger.log(logTag, trackingPayload)
            tracker.onEvent(trackingPayload, schemaUri)
        } catch (e: Exception) {
            logger.log(logTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
