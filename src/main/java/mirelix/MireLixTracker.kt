/*
 * Sends a screen-load tracking event. It builds a payload from a fixed project name and the
 * event's name through ProjectTracking, then submits it to the Kafka tracker under the generic
 * project tracking schema.
 */
package mirelix

import com.zalvara.android.feature.rog.rog_overview.tracking.LoadMireLixScreenTrackingEvent
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class MireLixTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {
    fun trackMireLix(event : LoadMireLixScreenTrackingEvent) {
        val payload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.load_rog_overview_screen,
            event.name
        )
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            payload
        )
    }
}
