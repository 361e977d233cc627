package com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The member's profile with only the personality tags already chosen. */
@Serializable
data class SelectedDravoTroResponse(
    @SerialName("personality_tags") val dravoTro: SelectedTags? = null
) {
    @Serializable
    data class SelectedTags(
        @SerialName("tag_ids") val tagIds: List<String>? = null
    )
}
