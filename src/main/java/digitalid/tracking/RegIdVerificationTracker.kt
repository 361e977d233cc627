/*
 * Sends a registration-flow ID verification event to the Snowplow Kafka tracker, building the
 * payload through ProjectTracking under the super_connect project and the generic project schema.
 */
package digitalid.tracking

import com.zalvara.android.feature.digital_id_verification.presentation.reg_flow.tracking.RegIdVerificationTrackingEvent
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class RegIdVerificationTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking,
) {
    fun trackRegEvent(event: RegIdVerificationTrackingEvent) {
        // Only the event's name is taken from the event; the rest of the payload comes from
        // getTrackingPayload.
        val payload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.super_connect,
            event.name,
        )
        kafkaTracker.track(
            schema = Schema.generic_project_tracking_schema,
            payload = payload,
        )
    }
}
