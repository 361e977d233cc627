package wc0

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import tracking.IMatchesOnBoardingTracking

/**
 * In no file: written from its callers. Each event goes out under the matches_on_boarding project, as the other
 * project trackers (AlmeDorImpl) send theirs.
 */
class MatchesOnBoardingTracking(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) : IMatchesOnBoardingTracking {

    override fun trackEvent(eventName: String, profileId: String) {
        kafkaTracker.track(Schema.generic_project_tracking_schema, projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.matches_on_boarding, eventName, profileId = profileId))
    }
}
