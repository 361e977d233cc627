/*
 * Forwards IBelriTorTracking events to the SnowPlow Kafka tracker. ProjectTracking turns each
 * event name into a chat_safety payload, which is then sent under the generic project tracking
 * schema.
 */
package belritor.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking
import com.zalvara.kmm.engagement.profile.chat_safety.tracking.IBelriTorTracking.Event

internal class BelriTorTracker(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) : IBelriTorTracking {

    override fun track(event: Event) {
        // Only the event's name goes into the payload.
        val map = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.chat_safety,
            event.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, map)
    }
}
