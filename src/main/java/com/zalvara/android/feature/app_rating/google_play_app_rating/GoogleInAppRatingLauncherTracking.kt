package com.zalvara.android.feature.app_rating.google_play_app_rating

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Sends each step of the Google Play in-app rating as a google_in_app_rating project event. */
class GoogleInAppRatingLauncherTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun track(reason: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.google_in_app_rating, reason)
        )
    }
}
