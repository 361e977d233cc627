/*
 * Implements this package's notification tracker by passing each payload and campaign flag
 * unchanged to the wrapped app.notify tracker.
 */
package app.tracking

import app.notify.NotificationTrackingPayload

class SnowplowNotificationTracker(
    private val notificationTrackingSnowplow: app.notify.NotificationTracker
) : NotificationTracker {
    override fun trackNotification(
        data: NotificationTrackingPayload,
        trackCampaignPerformance: Boolean
    ) {
        notificationTrackingSnowplow.track(data, trackCampaignPerformance)
    }
}
