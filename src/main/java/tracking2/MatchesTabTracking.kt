/*
 * Records a matches tab click the same way as the inbox tab tracker, differing only in project
 * name: the payload is built from the screen name, then sent through the Kafka tracker with the
 * generic schema.
 */
package tracking2

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class MatchesTabTracking(
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker
) {

    fun trackScreen(screenName: String) {
        val trackPayload = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.matches_tab_click,
            screenName
        )

        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            trackPayload
        )
    }
}
