/*
 * Decodes a JSON object whose data key holds an array, each element becoming a NotificationSource
 * in the same order.
 */
package app.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationsData")
data class NotificationsData(
    @SerialName("data") val data: List<NotificationSource>
)
