/*
 * Sends each More-page event as an inbox_end_state project payload, using the generic project
 * tracking schema on the Kafka tracker.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** The Inbox More page's events, under the inbox_end_state project (the event is the constant's name). */
class InboxEndStateTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    fun track(event: Events) {
        // The constant's name is the event string, so renaming a constant changes what is
        // recorded.
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_end_state, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }

    enum class Events {
        INBOX_END_STATE_REQUESTS_TAB_SELECTED,
        INBOX_END_STATE_DELETED_TAB_SELECTED,
        INBOX_END_STATE_DELETED_FILTER_CLICKED
    }
}
