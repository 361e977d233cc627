/*
 * Implements MatchesSwipeTracker by turning each swipe view request into a
 * CrossPlatformProjectTracking payload. The payload uses the matches_swipe_paradigm project and
 * bucket B.
 */
package matches.swipe.tracking

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

public class CrossPlatformSwipeTracker(
    private val crossPlatformProjectTracking: CrossPlatformProjectTracking
) : MatchesSwipeTracker {
    override fun track(requestDTO: SwipeViewTrackingRequest) {
        // eventName and profileId come straight from the request, while the bucket stays B
        // whatever the request holds.
        val payload = CrossPlatformProjectTracking.TrackPayload(
            projectName = CrossPlatformProjectTracking.ProjectNames.matches_swipe_paradigm,
            eventName = requestDTO.event.name,
            experimentBucket = ExperimentBucket.B,
            profileId = requestDTO.profileId,
        )
        crossPlatformProjectTracking.track(payload)

    }
}
