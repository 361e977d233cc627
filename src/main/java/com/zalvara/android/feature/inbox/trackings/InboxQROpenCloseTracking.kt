/*
 * Sends inbox QR open/close events: each call builds a payload from ProjectTracking for the
 * inbox_qr_open_close project and hands it to the Kafka tracker under the generic project schema.
 */
package com.zalvara.android.feature.inbox.trackings

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class InboxQROpenCloseTracking (
    private val projectTracking: ProjectTracking,
    private val kafkaTracker : SnowPlowKafkaTracker,
) {

    /**
     * event: Event to be submitted
     */
    fun trackEvent(event: Events){
        val serviceEvent = projectTracking.getTrackingPayload(ProjectTracking.ProjectNames.inbox_qr_open_close, event.name)
        kafkaTracker.track(Schema.generic_project_tracking_schema, serviceEvent)
    }

    /**
     * Constant names are sent verbatim through event.name, so renaming one changes the tracked
     * value.
     */
    enum class Events{
        viewed,
        opened,
        close
    }
}
