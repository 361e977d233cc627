/*
 * Reports settings and gating events to a Kafka-backed SnowPlow tracker under the connect_gating
 * project. Both public methods reduce their event to its name and pass it to one shared send path.
 * As a result, both event types reach the same generic schema and payload shape.
 */
package app.jalsalin.tracking

import com.zalvara.android.feature.connect_gating.presentation.tracking.JalsaLinSettingsTrackingEvents
import com.zalvara.android.feature.connect_gating.presentation.tracking.JalsaLinTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class SnowPlowJalsaLinTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) : JalsaLinTracker {

    override fun trackSettingsEvent(events: JalsaLinSettingsTrackingEvents) {
        sendEvent(events.name)
    }

    override fun trackGatingEvent(events: JalsaLinTrackingEvents) {
        sendEvent(events.name)
    }

    /**
     * Only the name string is sent; it becomes the event inside a connect_gating payload built by
     * projectTracking.
     */
    private fun sendEvent(event: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.connect_gating,
                event
            )
        )
    }
}
