/*
 * Sends swipe-paradigm tracking events through the cross-platform tracker, tagging each with an
 * experiment bucket and the request's profile id.
 */
package app.di.tracking2

import app.swipe.gate.SwipeExperimentGate
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class SwipeParadigmTracker(
    private val crossPlatformProjectTracking: CrossPlatformProjectTracking,
    private val unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate
) : SwipeParadigmTrackerContract {

    /**
     * The bucket is decided on every call, not cached: B when the gate allows the swipe banner,
     * otherwise A; the event name is taken from the event's name.
     */
    override fun track(requestDTO: RequestDTO) {
        crossPlatformProjectTracking.track(
            CrossPlatformProjectTracking.TrackPayload(
                projectName = CrossPlatformProjectTracking.ProjectNames.dr_swipe_paradigm,
                eventName = requestDTO.event.name,
                experimentBucket = if(unifyingMatchesSwipeParadigmUseCase.canShowSwipeBanner()) ExperimentBucket.B else ExperimentBucket.A,
                profileId = requestDTO.profileId
            )
        )
    }
}
