/*
 * Serializable payload that writes an action, a profile id and a type under the JSON keys action,
 * profileid and type.
 */
package com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Default(
    @SerialName("action") val action: String,
    @SerialName("profileid") val profileId: String,
    @SerialName("type") val type: String
)
