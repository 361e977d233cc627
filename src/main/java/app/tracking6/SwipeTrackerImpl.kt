/*
 * Sends each request to GenericProjectTracking under the unifying_matches_tracking project, with
 * the event name, profile id and profile type value.
 */
package app.tracking6

import app.swipe.gate.SwipeExperimentGate
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class SwipeTrackerImpl(
    private val genericProjectTracking: GenericProjectTracking,
    private val unifyingMatchesSwipeParadigmUseCase: SwipeExperimentGate
) : SwipeTracker {

    override fun track(requestDTO: RequestDTO) {
        genericProjectTracking.track(
            GenericProjectTracking.TrackPayload(
                GenericProjectTracking.ProjectNames.unifying_matches_tracking,
                requestDTO.event.name,
                if (unifyingMatchesSwipeParadigmUseCase.canShowSwipeBanner()) {
                    ExperimentBucket.B
                } else {
                    ExperimentBucket.A
                },
                requestDTO.profileId,
                requestDTO.profileTypeConstant.value
            )
        )
    }


}
