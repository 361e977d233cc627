/*
 * Serializable summary of a notification response holding total and unviewed counts plus the
 * nested notifications payload.
 */
package app.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.Data")
data class NotificationSummary(
    @SerialName("total_count")
    val totalCount: Int,
    @SerialName("unviewed_count")
    val unviewedCount: Int,
    @SerialName("notifications")
    val notificationsData: NotificationsData
) {
    /**
     * Output starts with "Data(" rather than the class name.
     */
    override fun toString(): String =
        "Data(totalCount=$totalCount, unviewedCount=$unviewedCount, notificationsData=$notificationsData)"
}
