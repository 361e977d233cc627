/*
 * Implements EventTracker for the profile preview project. Each event name goes through the
 * Kafka-backed tracker with the generic project schema, and the payload also carries the
 * experiment bucket fixed at construction, so every event reports the same bucket.
 */
package tracking7

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ProfilePreviewTracker(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking,
    private val profilePreviewExperiment: ExperimentBucket
) : EventTracker {
    override fun trackEvent(eventName: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.profile_preview, eventName, profilePreviewExperiment)
        )
    }
}
