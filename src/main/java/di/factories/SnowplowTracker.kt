/*
 * Forwards each event callback to Snowplow as a self-describing event. The given schema is used
 * as-is, the whole payload is the event data, and the tracker is created for the payload's
 * memberlogin.
 */
package di.factories

import app.events2.EventCallback
import app.tracking.snowplow.TrackerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.utils.tracking.TrackingHelper
import com.snowplowanalytics.snowplow.tracker.events.SelfDescribing
import com.snowplowanalytics.snowplow.tracker.payload.SelfDescribingJson

class SnowplowTracker : EventCallback {

    private val trackerName = "SnowplowTracker"

    override fun onEvent(payload: Map<String, Any?>, schema: String) {
        // A missing memberlogin passes through as null. A non-String value makes the cast throw,
        // and because this line is outside the try, that exception reaches the caller.
        val memberlogin = payload["memberlogin"] as String?

        try {
            val tracker = TrackerFactory.createTracker(
                TrackingHelper.getAppilicationContext(),
                memberlogin
            )

            tracker.track(
                SelfDescribing.builder()
                    .eventData(
                        SelfDescribingJson(
                            schema,
                            payload
                        )
                    )
                    .build()
            )
        } catch (e: Exception) {
            // Failures in creating the tracker or tracking the event are printed and recorded in
            // Crashlytics, not rethrown to the caller.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
