/*
 * Sends a named event to a Kafka-backed tracker. The schema is always the generic project tracking
 * schema and the project is always bulk_accept.
 */
package tracking3

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class BelveVanTracker(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    /**
     * The caller supplies only the event name, and this builds the payload from it.
     */
    fun trackBelveVan(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.bulk_accept,
                eventName
            )
        )
    }
}
