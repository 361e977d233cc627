/*
 * Builds a decline_alert project payload from an event's enum name and a profile id, then sends it
 * through kafkaTracker under the generic project tracking schema.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class DeclineAlertTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {
    fun trackEvent(event: Events, profileId: String){
        val payloadMap = projectTracking.getTrackingPayload(
            projectName = ProjectTracking.ProjectNames.decline_alert,
            eventName = event.name,
            profileId = profileId
        )
        kafkaTracker.track(schema = Schema.generic_project_tracking_schema, data = payloadMap)
    }
    /**
     * Constant names are passed as the event name text, so renaming one changes the value tracked.
     */
    enum class Events{
        dialog_shown,
        cancelled,
        view_profile,
        not_interested,
        dont_show_again_on,
        dont_show_again_off
    }
}
