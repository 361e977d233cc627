/*
 * Forwards each daily recommendations event to the generic project tracker, tagged with fixed
 * project, bucket and screen values.
 */
package app.engagement.dailyrecs

import com.zalvara.android.feature.profile_details.DailyRecommendationsTrackingEvents
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class DailyRecommendationsTrackingImpl (

    private val genericProjectTracking: GenericProjectTracking,
): DailyRecommendationsTracker {

    override fun trackEvent(event: DailyRecommendationsTrackingEvents) {
        // Only eventName varies between calls; the bucket is always B whatever the event.
        genericProjectTracking.track(
            GenericProjectTracking.TrackPayload(
                projectName = GenericProjectTracking.ProjectNames.dr_screen,
                eventName = event.name,
                bucket = ExperimentBucket.B,
                screenName = "DailyRecommendationsScreen"
            )
        )
    }
}
