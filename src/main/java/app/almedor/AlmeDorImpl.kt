/*
 * Implements the album tracker by turning each event into a project tracking payload and sending
 * it through the Kafka-backed tracker.
 */
package app.almedor

import com.zalvara.android.feature.phot_album_premiumisation_new.tracking.AlbumPremiumisationLayerTrackingEvents
import com.zalvara.android.feature.phot_album_premiumisation_new.tracking.AlbumSettingsTrackingEvents
import com.zalvara.android.utils.tracking.ProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/**
 * Both collaborators are supplied by the caller, so the instance holds no state of its own.
 */
class AlmeDorImpl constructor(private val kafkaTracker: SnowPlowKafkaTracker,
                                    private val projectTracking: ProjectTracking
): AlbumTracker {

    override fun trackSettingsEvent(events: AlbumSettingsTrackingEvents) {
        // The payload is built from the fixed project name plus the event's name, and it is sent
        // under the generic project schema.
        kafkaTracker.track(Schema.generic_project_tracking_schema, projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.album_premiumisation_v2,
            events.name))
    }

    override fun trackLayerEvent(events: AlbumPremiumisationLayerTrackingEvents) {
        // Builds the same project name and schema as for settings events, so the two event
        // families are told apart only by the event name.
        kafkaTracker.track(Schema.generic_project_tracking_schema, projectTracking.getTrackingPayload(
            ProjectTracking.ProjectNames.album_premiumisation_v2,
            events.name))
    }
}
