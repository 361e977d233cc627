/*
 * Sends homepage revamp analytics events through GenericProjectTracking. Each event is wrapped in
 * a payload under the homepage_revamp project, with experiment bucket B and a fixed screen name.
 */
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

        // The event's name becomes eventName, and every other field is constant, so two payloads
        // differ only by event.
        val payload = GenericProjectTracking.TrackPayload(
            projectName = GenericProjectTracking.ProjectNames.homepage_revamp,
            eventName = event.name,
            bucket = ExperimentBucket.B,
            screenName = "HomepageRevamp"
        )
        genericProjectTracking.track(payload)
    }

}
