/*
 * Sends menu screen events through the Kafka-backed tracker with the generic project schema. The
 * payload pairs the menu screen project name with the enum constant's name.
 */
package tracking7

import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class MenuScreenTracker(private val kafkaTracker: SnowPlowKafkaTracker, private val projectTracking: ProjectTracking) {
    fun trackEvent(event: MenuScreenTrackingEvents) {
        kafkaTracker.track(
            Schema.generic_project_tracking_schema,
            projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.my_zalvara_menu_screen,event.name)
        )
    }
}
