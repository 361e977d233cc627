/*
 * Wraps a single NotificationSummary under the JSON key data, so a listing response is unwrapped
 * one level before the summary is reached.
 */
package app.notifications

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationProfileListingNetworkModel")
data class NotificationProfileListingNetworkModel(
    @SerialName("data") val data: NotificationSummary
)
