/*
 * Sends profile-view gating events through an event callback under a fixed schema identifier,
 * logging each payload first. Base tracking data is read from a supplier on every call, so each
 * event carries the values current at that moment.
 */
package velviro

import com.zalvara.kmm.core.helpers.logging.ILogger
import app.events2.EventCallback
import tracking.base.BaseTrackingData

class SnowplowPvGatingTracker(
        private val snowplowBaseTrackingData: () -> BaseTrackingData,
        private val tracker: EventCallback,
        private val logger: ILogger
) : PvGatingTracker {
    private val logTag = "VelviRoTracking"

    private val schemaUrl = "iglu:com.zalvara/profile_view_gating/jsonschema/1-0-0"

    override fun track(requestDTO: PvGatingTracker.RequestDTO) {
        try {
            val payload = PvGatingTrackingPayload(
                    event = requestDTO.event.name,
                    source = requestDTO.source,
                    bannerType = requestDTO.bannerType
            ).toTrackingMap(snowplowBaseTrackingData.invoke())

            logger.log(logTag, payload)
            tracker.onEvent(payload, schemaUrl)
        } catch (e: Exception) {
            logger.log(logTag, e.stackTraceToString())
            e.printStackTrace()
        }
    }
}
