package app.livetracking

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker

/** Sends the call log's events to the live-event CTA schema, as FenteRioTracker does; null values are dropped. */
class LiveEventTracker(private val kafkaTracker: SnowPlowKafkaTracker) {
    fun track(data: LiveEventTrackingData) {
        val map = when (data) {
            is LiveEventTrackingData.MultiEventTracking -> mapOf("event" to data.eventAction, "city" to data.city,
                "event_name" to data.eventName, "event_id" to data.eventId, "rich_media" to data.richMedia)
            is LiveEventTrackingData.LorriMex -> mapOf("event" to data.eventAction, "referrer" to data.referrer?.value)
        }
        kafkaTracker.track(Schema.app_zalvara_live_cta_tracking, map.filterValues { it != null })
    }
}
