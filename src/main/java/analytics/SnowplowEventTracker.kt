package analytics

import android.content.Context
import analytics2.EventTracker
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.emitter.RequestCallback
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class SnowplowEventTracker(private val context: Context) :
    EventTracker {

    private val callback: RequestCallback = LoggingRequestCallback()

    override fun trackEvent(payload: Map<String, Any>, schema: String) {
        // A value under this key that is not a String throws here, before the try block.
        val publicId = payload.get(PAYLOAD_KEY_MEMBER_ID) as String?
        try {
            // A missing member id becomes an empty string, so no user id is set.
            val tracker: Tracker = TrackerFactory.createTracker(
                context,
                publicId.orEmpty(),
                callback
            )
            // Constructing and tracking the self-describing event
            val event: SelfDescribing = SelfDescribing.builder()
                .eventData(SelfDescribingJson(schema, payload))
                .build()
            tracker.track(event)

        } catch (e: Exception) {
            // Any failure while building or tracking is printed and swallowed, so the caller never
            // sees it.
            e.printStackTrace()
        }
    }

    /**
     * Request callbck for events tracked via Snowplow.
     * Delivery results are not acted upon.
     */
    private class LoggingRequestCallback : RequestCallback {
        override fun onSuccess(successCount: Int) {
        }

        override fun onFailure(successCount: Int, failureCount: Int) {
        }
    }

    companion object SnowplowTrackerCompanion {
        private const val PAYLOAD_KEY_MEMBER_ID = "member_login"
    }
}
