/*
 * Sends click events for the VIP carousel experiment through the generic project tracker. Every
 * event uses the same project name and the experiment bucket fixed at construction, so events
 * differ only by event name and an optional profile id.
 */
package app.tracking.mapping

import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class VipCarouselTracker(
    private val genericProjectTracking: GenericProjectTracking,
    private val vipCarouselMoreMatchesExperiment: ExperimentBucket
) {
    /**
     * Records a tap on a carousel profile, tagged with that profile's id.
     */
    fun trackProfileClicked(profileId: String) {
        val payload = GenericProjectTracking.TrackPayload(
            projectName = GenericProjectTracking.ProjectNames.vip_carousel_more_matches,
            eventName = "profile_clicked",
            bucket = vipCarouselMoreMatchesExperiment,
            profileId = profileId
        )
        genericProjectTracking.track(payload)
    }

    /**
     * No profile id is attached, since this tap is not tied to a single profile.
     */
    fun trackSeeAllClicked() {
        val payload = GenericProjectTracking.TrackPayload(
            projectName = GenericProjectTracking.ProjectNames.vip_carousel_more_matches,
            eventName = "see_all_vip_profiles_clicked",
            bucket = vipCarouselMoreMatchesExperiment
        )
        genericProjectTracking.track(payload)
    }

    /**
     * Like a profile click, this event carries the profile id but has its own event name.
     */
    fun trackConnectNowClicked(profileId: String) {
        val payload = GenericProjectTracking.TrackPayload(
            projectName = GenericProjectTracking.ProjectNames.vip_carousel_more_matches,
            eventName = "connect_now_clicked",
            bucket = vipCarouselMoreMatchesExperiment,
            profileId = profileId
        )
        genericProjectTracking.track(payload)
    }
}
