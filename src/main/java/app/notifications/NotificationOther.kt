/*
 * Holds extra notification flags decoded with kotlinx.serialization: a required se string and
 * mask_new_profile boolean, plus an optional hidden reason, name-lock value and border type.
 */
package app.notifications

import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys absent from the JSON become null, but a missing se or mask_new_profile fails decoding.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.notificationCenterProfileListing.data.repository.network.model.NotificationOther")
data class NotificationOther(
    @SerialName("se") val se: String,
    @SerialName("hidden_reason") val hidden_reason: String? = null,
    @SerialName("is_name_lock") val is_name_lock: String? = null,
    @SerialName("mask_new_profile") val maskNewProfile: Boolean,
    @SerialName("border_type") val borderType: BorderType? = null,
)
