package familydetails.tracking

import app.events2.EventCallback
import com.zalvara.kmm.core.helpers.logging.ILogger
import tracking.base.BaseTrackingData

/**
 * Sends family-details events to the EventCallback under one fixed schema: each call builds a
 * payload from the event, referrer and freshly obtained BaseTrackingData, logs it, then passes it
 * on.
 */
class SnowplowFamilyDetailsTracker(
    private val snowplowBaseTrackingData: () -> BaseTrackingData,
    private val tracker: EventCallback,
    private val logger: ILogger
) : FamilyDetailsTracker {

    private val TAG = "FamilyDetailsTracking"
    private val SCHEMA_URI = "iglu:com.zalvara/revamp_family_details_android/jsonschema/1-0-0"

    /**
     * Only Page2Event.FamilyStatus supplies a value; every other event passes null, which the
     * payload then omits.
     */
    override fun track(requestDTO: FamilyDetailsTracker.RequestDTO) {
        // Any Exception while building or sending is logged and swallowed, so a tracking failure
        // never reaches the caller.
        try {
            val trackingPayload = FamilyDetailsTrackingPayload(
                requestDTO.event.eventName,
                requestDTO.referrer.referrerName,
                (requestDTO.event as? Page2Event.FamilyStatus)?.status
            ).buildPayload(snowplowBaseTrackingData.invoke())

            logger.d(tag = TAG, message = trackingPayload)
            tracker.onEvent(trackingPayload, SCHEMA_URI)
        } catch (e: Exception) {
            logger.d(tag = TAG, message = e.stackTraceToString())
            e.printStackTrace()
        }
    }

}
