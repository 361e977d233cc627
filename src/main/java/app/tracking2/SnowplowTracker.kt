/*
 * Base class for Snowplow trackers that match events against a list supplied by the subclass and
 * send a map payload as a self-describing event.
 */
package app.tracking2

import app.di4.AppExecutors
import app.tracking.snowplow.TrackerFactory
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson
import di.factories.toTrackableEvent

abstract class SnowplowTracker(private val executors: AppExecutors) : CachingTracker(executors) {

    /**
     * This value is passed to SelfDescribingJson as the schema, so subclasses must supply the full
     * schema string.
     */
    abstract val trackerName2: String
    abstract val trackableEvents: List<TrackableEvent>

    override fun canHandle(data: EventData): Boolean {
        return trackableEvents.contains(data.toTrackableEvent())
    }

    /**
     * Always logs the payload, and sends nothing when dryRun is set. The login is read from the
     * memberlogin key, and a value there that is not a String makes the cast throw.
     */
    protected fun sendPayload(payload: Map<String, Any?>, dryRun: Boolean = false) {
        L("track: $payload")
        if (!dryRun) {
            val memberId = payload["memberlogin"] as String?
            val data = SelfDescribingJson(trackerName2, payload)
            val event = SelfDescribing.builder().eventData(data).build()
            val tracker = TrackerFactory.createTracker(TrackingHelper.getAppilicationContext(), memberId)
            tracker.track(event)
        }
    }


}
