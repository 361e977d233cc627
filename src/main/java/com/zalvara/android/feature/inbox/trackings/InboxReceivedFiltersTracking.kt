/*
 * Builds a project-tracking payload for one inbox refine event and sends it through the Kafka
 * tracker under the generic project schema; track is the only entry point and the class keeps no
 * state between calls.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** The inbox listings' refine events, under the inbox_received_filters project (the event is the constant's name). */
class InboxReceivedFiltersTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    fun track(event: Events) {
        val payload = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_received_filters, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, payload)
    }

    /**
     * Only a constant's name is sent, never its ordinal, so renaming a constant changes the
     * tracked label while reordering them changes nothing.
     */
    enum class Events {
        all, premium, matching_preference, filtred_out,
        all_stack, premium_stack, matching_preference_stack, filtred_out_stack,
        opened_sent_list, dismissed_sent_list, all_sent_list, viewed_sent_list, not_viewed_sent_list,
        opened_deleted_list, dismissed_deleted_list, all_deleted_list, declined_by_me_deleted_list,
        declined_by_him_her_deleted_list, deleted_deleted_list
    }
}
