/*
 * Sends a missing-details event through an event callback. Each call builds the payload from the
 * request and freshly fetched base tracking data, logs it, and then forwards it with a fixed
 * schema.
 */
package missingdetails.tracking

import app.events2.EventCallback
import com.zalvara.kmm.core.helpers.logging.ILogger
import tracking.base.BaseTrackingData

class SnowplowMissingDetailsTracker(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: EventCallback,
    private val logger: ILogger,
): MissingDetailsTracker {

    private val loggerTag = "MissingDetailsTracking"
    private val schema = "iglu:com.zalvara/missing_details_post_reg_android/jsonschema/1-0-0"

    override fun track(requestDTO: MissingDetailsTracker.RequestDTO) {
        try {
            // The base-data supplier is called on every track, so each event reflects the values
            // current at that moment.
            val eventPayload =
                EventPayloadBuilder(
                    eventName = requestDTO.event.name,
                    referrer = requestDTO.referrer.referrerName,
                ).buildPayload(snowplowBaseTrackingData()
                )
            logger.log(loggerTag, eventPayload)
            tracker.onEvent(eventPayload, schema)
        } catch (ex: Exception) {
            logger.log(loggerTag, ex.stackTraceToString())
            ex.printStackTrace()
        }
    }
}
