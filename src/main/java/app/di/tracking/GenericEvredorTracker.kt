package app.di.tracking

import com.zalvara.android.feature.evredor_layer.tracking.EvredorTrackingEvents
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class GenericEvredorTracker(
    private val genericProjectTracking: GenericProjectTracking,
) : EvredorEventTracker {

    override fun track(
        evredorTrackingEvents: EvredorTrackingEvents
    ) {
        // Every event is reported under the optimize_evredor project with bucket B fixed, whatever
        // the user's own experiment bucket is.
        genericProjectTracking.track(
            GenericProjectTracking.TrackPayload(
                projectName = GenericProjectTracking.ProjectNames.optimize_evredor,
                eventName = evredorTrackingEvents.name,
                bucket = ExperimentBucket.B
            )
        )
    }
}
