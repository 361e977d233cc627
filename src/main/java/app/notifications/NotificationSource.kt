package app.notifications

import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One entry of the notification listing (NotificationsData.data): the notification and the sender's profile, as the
 * other listing models of the package hold them. No file names its keys: "notification", "account", "basic" and
 * "photo_details" are the plain names of the models they carry.
 */
@Serializable
data class NotificationSource(
    @SerialName("notification") val notification: NotificationsNetworkModel,
    @SerialName("account") val account: NotificationAccount? = null,
    @SerialName("basic") val basic: BasicInfo? = null,
    @SerialName("photo_details") val photoDetails: PhotoDetails2? = null,
)
