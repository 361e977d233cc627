package com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One hobby or interest tag of the personality-tags lookup. */
@Serializable
data class HobbyTagNetworkModel(
    @SerialName("tag_id") val tagId: String,
    @SerialName("tag") val tag: String,
    @SerialName("tag_display") val tagDisplay: String
)
