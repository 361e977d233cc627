/*
 * Sends onboarding events to the Kafka tracker. Each event name is wrapped in an onboarding
 * project-tracking payload under the generic project tracking schema.
 */
package tracking.onboarding

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class OnboardingTracker(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker,
) {
    /**
     * Each call sends one event, and profileId is passed unchanged into the payload.
     */
    fun trackEvent(
        event: String,
        profileId: String = ""
    ) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                ProjectTracking.ProjectNames.onboarding,
                event,
                profileId = profileId
            )
        )
    }
}
