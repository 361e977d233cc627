/*
 * Forwards each inbox swipe request to the cross-platform project tracker as one event under the
 * inbox swipe paradigm project, taking the event name and profile id from the request DTO.
 */
package tracking2

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import inbox.request.InboxRequestDto

/**
 * Cross-platform implementation of [SwipeTrackingPort] that tracks swipe events
 * using the CrossPlatformProjectTracking service.
 */
class CrossPlatformSwipeTracker(
    private val crossPlatformProjectTracking: CrossPlatformProjectTracking
) : SwipeTrackingPort {

    override fun trackSwipe(requestDTO: InboxRequestDto) {
        // The experiment bucket is fixed at B for every event rather than read from the request.
        crossPlatformProjectTracking.track(
            CrossPlatformProjectTracking.TrackPayload(
                projectName = CrossPlatformProjectTracking.ProjectNames.inbox_swipe_paradigm,
                eventName = requestDTO.event.name,
                experimentBucket = ExperimentBucket.B,
                profileId = requestDTO.profileId
            )
        )
    }
}
