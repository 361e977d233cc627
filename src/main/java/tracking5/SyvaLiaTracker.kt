/*
 * Implements EventTracker by forwarding each event name and trigger to the cross-platform tracker,
 * always under one fixed project name and experiment bucket B.
 */
package tracking5

import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class SyvaLiaTracker (private val tracking: CrossPlatformProjectTracking): EventTracker{
    override fun track(eventName: String, trigger: String) {
        tracking.track(CrossPlatformProjectTracking.TrackPayload(projectName = CrossPlatformProjectTracking.ProjectNames.biodata_dowload, eventName = eventName, experimentBucket = ExperimentBucket.B, triggerPoint = trigger))
    }
}
