package app.tracking

import app.notify.NotificationTrackingPayload
import app.notify.NotificationTrackingSnowplow

class SnowplowNotificationTracker(
    private val notificationTrackingSnowplow: NotificationTrackingSnowplow
) : NotificationTracker {
    override fun trackNotification(
        data: NotificationTrackingPayload,
        trackCampaignPerformance: Boolean
    ) {
        // Delegates directly with no filtering or defaulting, so NotificationTrackingSnowplow
        // decides what the flag means.
        notificationTrackingSnowplow.track(data, trackCampaignPerformance)
    }
}
