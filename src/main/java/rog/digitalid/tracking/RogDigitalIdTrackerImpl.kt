/*
 * Reports one stop-page event for the digital ID flow. The event's name becomes a project tracking
 * payload, the device's Android API level is added, and the result goes to the Kafka tracker.
 */
package rog.digitalid.tracking

import android.os.Build
import com.zalvara.android.feature.rog.digitalid.tracking.ROGDigitalIdStopPageEvent
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class RogDigitalIdTrackerImpl(
    private val kafkaTracker: SnowPlowKafkaTracker,
    private val projectTracking: ProjectTracking
) : RogDigitalIdTracker {

    override fun track(eventName: ROGDigitalIdStopPageEvent) {
        // os_version carries the numeric API level as text, for example "34".
        val eventData = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.rog_digital_id_stop_page_tracking,
            eventName.name
        ).plus("os_version" to Build.VERSION.SDK_INT.toString())
        // The payload project name and this schema name are the same.
        kafkaTracker.track(
            Schema.rog_digital_id_stop_page_tracking,
            eventData
        )
    }

}
