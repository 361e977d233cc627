/*
 * Records an inbox tab click: it builds a project-tracking payload for the given screen name and
 * sends it to the Kafka tracker under the generic project-tracking schema.
 */
package tracking2

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class InboxTabTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    fun trackScreen(screenName: String) {
        val trackPayload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.inbox_tab_click,
            screenName
        )

        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            trackPayload
        )
    }
}
