/*
 * Sends recaptcha tracking requests as analytics events. Each track call copies the request into a
 * RecaptchaTrackingPayload and merges it with tracking data fetched fresh from the provider. It
 * then logs the map and passes it to the event callback along with the schema string.
 */
package recaptcha.tracking

import app.events2.EventCallback
import com.zalvara.kmm.core.helpers.logging.ILogger
import tracking.base.BaseTrackingData

class RecaptchaTrackingImpl(
    private val trackingDataProvider: () -> BaseTrackingData,
    private val tracker: EventCallback,
    private val logger: ILogger
) : RecaptchaTracker {
    private val logTag = "RecaptchaTracking"
    private val schemaUrl = "iglu:com.zalvara/recaptcha/jsonschema/2-0-0"

    override fun track(requestDTO: RecaptchaTracker.TrackingRequest) {
        try {
            val payload = RecaptchaTrackingPayload(
                event = requestDTO.getEvent().value,
                action = requestDTO.getAction(),
                failedReason = requestDTO.getFailedReason()
            )
            val eventData = payload.toMap(trackingDataProvider())
            logger.v(logTag, eventData)
            tracker.onEvent(eventData, schemaUrl)
        } catch (e: Exception) {
            logger.v(logTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
