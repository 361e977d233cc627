/*
 * Maps one notification record from JSON, keeping every field as a raw string, including viewed,
 * pushed and both dates, so no values are parsed here.
 */
package app.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All seven keys are required, so a record lacking any of them fails decoding instead of taking a
 * default.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationsNetworkModel")
data class NotificationsNetworkModel(
    @SerialName("from") val from: String,
    @SerialName("to") val to: String,
    @SerialName("notification_type") val notificationType: String,
    @SerialName("viewed") val viewed: String,
    @SerialName("pushed") val pushed: String,
    @SerialName("record_date") val recordDate: String,
    @SerialName("update_date") val updateDate: String
)
