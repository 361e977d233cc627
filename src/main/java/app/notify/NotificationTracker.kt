/*
 * Sends notification tracking events from one payload to two Kafka schemas. track routes each
 * payload: non-delivery events go to the notification schema, and when trackCampaignPerformance is
 * true, every event also goes to the campaign schema. Each path converts the payload with toMap
 * and then with the matching map builder in NotificationTrackingPayload.
 */
package app.notify

import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import java.io.UnsupportedEncodingException

class NotificationTracker(private val kafkaTracker: SnowPlowKafkaTracker) : app.tracking.NotificationTracker {
    private val tag = "NotificationTracking"

    fun track(payload: NotificationTrackingPayload, trackCampaignPerformance: Boolean = true) {
        try {
            // Delivery events ("1") go only to campaign tracking.
            if ("1" != payload.event) {
                trackNotification(payload)
            }
            if (trackCampaignPerformance) {
                trackCampaign(payload)
            }
        } catch (e: Exception) {
            // Exceptions are printed, not rethrown, so a failure in trackNotification also skips
            // the campaign call.
            e.printStackTrace()
        }
    }

    override fun trackNotification(data: NotificationTrackingPayload, trackCampaignPerformance: Boolean) = track(data, trackCampaignPerformance)

    @Throws(UnsupportedEncodingException::class)
    fun trackNotification(payload: NotificationTrackingPayload) {
        kafkaTracker.track(Schema.notification_tracking, NotificationTrackingPayload.toTrackingMap(payload.toMap()))
    }

    fun trackCampaign(payload: NotificationTrackingPayload) {
        kafkaTracker.track(Schema.notification_campaign_tracking_snowplow, NotificationTrackingPayload.toCampaignMap(payload.toMap()))
    }
}
