/*
 * Adapts CrossPlatformProjectTracking to the ItemCallback interface so that callers can report
 * events knowing only an event name and a trigger. Each trackEvent call builds one TrackPayload
 * and hands it straight to the wrapped tracker.
 */
package app.core2

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking.ProjectNames
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking.TrackPayload
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class CrossPlatformEventTracker(
    crossPlatformProjectTracking: CrossPlatformProjectTracking
) : ItemCallback {
    private val tracking: CrossPlatformProjectTracking = crossPlatformProjectTracking

    /**
     * Project name and experiment bucket are fixed to profile_id_copy and B, so only the event
     * name and trigger change between events.
     */
    override fun trackEvent(eventName: String, trigger: String) {
        tracking.track(
            TrackPayload(
                projectName = ProjectNames.profile_id_copy,
                eventName = eventName,
                experimentBucket = ExperimentBucket.B,
                triggerPoint = trigger
            )
        )
    }
}
