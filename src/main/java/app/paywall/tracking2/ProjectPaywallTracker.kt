/*
 * Implements the paywall tracker by sending each event through the SnowPlow Kafka tracker under
 * the generic project schema, using a payload built by ProjectTracking.
 */
package app.paywall.tracking2

import com.zalvara.android.feature.paywalling.tracking.PaywallingTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ProjectPaywallTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) : PaywallEventTracker{

    /**
     * Only the enum constant's name string goes into the payload, under the fixed paywalling
     * project name, so renaming a constant changes the tracked event.
     */
    override fun track(eventName: PaywallingTrackingEvents) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.paywalling,
                eventName.name
            )
        )
    }
}
