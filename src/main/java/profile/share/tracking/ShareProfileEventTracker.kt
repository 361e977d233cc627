/*
 * Implements ShareEventTracker by asking ProjectTracking for a share_profile payload carrying the
 * event and profile id, then sending that payload through the Kafka tracker under the generic
 * project tracking schema.
 */
package profile.share.tracking

import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.ProjectTracking.ProjectNames
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ShareProfileEventTracker(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker,
) : ShareEventTracker {

    /**
     * The event's enum constant name, not a display label, goes into the payload, and the payload
     * is rebuilt on every call.
     */
    override fun trackShareEvent(
        profileId: String,
        event: ShareProfileCardEvents,
    ) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(
                projectName = ProjectNames.share_profile,
                eventName = event.name,
                profileId = profileId)
        )
    }
}
