package matches.helpers

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches_listing.usecase.HomepageRevampTrackingEvents
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class HomepageRevampTracker(
    private val genericProjectTracking: GenericProjectTracking,
    private val prefs: IPreferenceHelper

) {
    fun trackEvent(event: HomepageRevampTrackingEvents) {

        val payload = GenericProjectTracking.TrackPayload(
            project = GenericProjectTracking.ProjectNames.homepage_revamp,
            screenName = event.name,
            abConfig = ExperimentBucket.B,
            action = "HomepageRevamp"
        )
        genericProjectTracking.track(payload)
    }

}
