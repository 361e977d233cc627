/*
 * Forwards an event name and trigger point to generic project tracking. The project is always
 * reg_optional_details and the experiment bucket is always B.
 */
package welvalor.tracking

import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class WelvaLorDetailsTracker(
    private val genericProjectTracking: GenericProjectTracking
) {

    fun trackEvent(
        event: String,
        triggerPoint: String
    ) {
        // Project and bucket are fixed here, so callers control only the event name and the
        // trigger point.
        genericProjectTracking.track(
            GenericProjectTracking.TrackPayload(
                projectName = GenericProjectTracking.ProjectNames.reg_optional_details,
                eventName = event,
                bucket = ExperimentBucket.B,
                triggerPoint = triggerPoint
            )
        )
    }

}
