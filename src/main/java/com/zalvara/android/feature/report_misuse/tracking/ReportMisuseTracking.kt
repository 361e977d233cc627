/*
 * Sends report-misuse screen events to the Snowplow Kafka tracker. Each call asks ProjectTracking
 * for a payload under the report_misuse project name, then sends that map with the generic project
 * tracking schema.
 */
package com.zalvara.android.feature.report_misuse.tracking

import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

class ReportMisuseTracking (
    private val projectTracking: ProjectTracking,
    private val kafkaTracker: SnowPlowKafkaTracker,
) {
    /**
     * Constant names are sent verbatim as event names, so renaming one changes the tracked value.
     */
    enum class Events {
        REPORT_MISUSE_CHOOSE_FILE_CTA,
        REPORT_MISUSE_CANCEL_CTA,
        REPORT_MISUSE_REPORT_CTA,
        REPORT_MISUSE_DIALOG_SEND_CTA,
        REPORT_MISUSE_DIALOG_CANCEL_CTA,
        REPORT_MISUSE_PAGE_SHOWN;
    }

    fun trackEvent(events: Events) {
        val trackingMap = projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.report_misuse,
            events.name
        )
        kafkaTracker.track(Schema.generic_project_tracking_schema, trackingMap)
    }
}
