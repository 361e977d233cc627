package com.zalvara.android.feature.inbox.received.switcher

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Tracks the received tab's switcher under the pending-switcher project. */
class SwitcherKibanaTracking(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) {
    /** The view the received tab landed on ("stack" or "listing"). */
    fun trackLanding(view: String) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_pending_switcher, view)
        )
    }
}
