/*
 * Tracking event for a change in notification settings; TrackEventUseCaseImpl sends
 * notificationSetting as system_settings and channel, which may be null, as the event's channel
 * map.
 */
package app.analytics.events

import com.zalvara.android.data.network.soa_api.tracking.request.trackEvents.ChannelInfo

data class NotificationSettingChanged(
    val notificationSetting: Boolean,
    val channel: Map<String, ChannelInfo>?,
    override val source: String
) : TrackingEvent(
    eventSource = source,
    eventName = "notification_settings_changed",
    eventType = "track_notification_setting_changed"
)
