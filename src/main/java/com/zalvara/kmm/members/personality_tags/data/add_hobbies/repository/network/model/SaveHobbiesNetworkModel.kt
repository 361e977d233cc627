package com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Answer to saving the member's hobby tags. */
@Serializable
data class SaveHobbiesNetworkModel(
    @SerialName("affected_rows") val affectedRows: Int? = null
)
