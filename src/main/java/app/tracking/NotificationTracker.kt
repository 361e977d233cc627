/*
 * Abstracts recording a notification event, with a flag for campaign performance tracking.
 */
package app.tracking

import app.notify.NotificationTrackingPayload

interface NotificationTracker {
    fun trackNotification(
        data: NotificationTrackingPayload,
        trackCampaignPerformance: Boolean
    )
}
