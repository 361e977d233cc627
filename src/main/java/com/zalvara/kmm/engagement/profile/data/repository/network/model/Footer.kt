package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The action line under a section or invitation, as the network sends it. */
@Serializable
data class Footer(
    @SerialName("action_display") val actionDisplay: String? = null,
    @SerialName("action_type") val actionType: String? = null,
    val value: String? = null,
    @SerialName("action_data") val actionData: Map<String, String>? = null,
)
