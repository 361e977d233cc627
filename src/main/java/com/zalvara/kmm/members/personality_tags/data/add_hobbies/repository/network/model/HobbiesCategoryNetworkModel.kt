package com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A category of hobby tags, such as sports or music. */
@Serializable
data class HobbiesCategoryNetworkModel(
    @SerialName("category_id") val categoryId: String,
    @SerialName("category") val category: String,
    @SerialName("category_display") val categoryDisplay: String,
    @SerialName("tags") val tags: List<HobbyTagNetworkModel>? = null
)
