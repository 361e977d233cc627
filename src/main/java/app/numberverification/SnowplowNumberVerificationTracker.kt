/*
 * Forwards number-verification events to an EventCallback together with a fixed schema identifier.
 * Each event builds a payload from its name and from base data fetched at that moment, logs it,
 * then sends it. Any exception is logged and printed but not rethrown to the caller.
 */
package app.numberverification

import app.events2.EventCallback
import com.zalvara.kmm.core.helpers.logging.ILogger
import com.zalvara.kmm.members.number_verification.presentation.tracking.NumberVerificationTrackingEvent
import tracking.base.BaseTrackingData

class SnowplowNumberVerificationTracker(
    private val baseDataProvider: () -> BaseTrackingData,
    private val tracker: EventCallback,
    private val logger: ILogger,
) : NumberVerificationEventSink {

    override fun track(event: NumberVerificationTrackingEvent) {
        try {
            val payload = NumberVerificationTrackingPayload(event.name)
                .buildPayload(baseDataProvider.invoke())
            logger.log(logTag, payload)
            tracker.onEvent(payload, schemaUrl)
        } catch (e: Exception) {
            logger.log(logTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }

    private companion object {
        const val logTag = "NumberVerificationTracking"
        const val schemaUrl = "iglu:com.zalvara/number_verification_screen/jsonschema/1-0-0"
    }
}
