package tracking6

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Sends the registration page events to the project tracking schema, as the registration's other
 * trackers (RegIdVerificationTracker) do.
 */
class SnowplowRegPage1Sink(private val kafkaTracker: SnowPlowKafkaTracker) : TrackingSink {

    override fun send(payload: RegPage1TrackingPayload) {
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload.toMap())
    }
}
