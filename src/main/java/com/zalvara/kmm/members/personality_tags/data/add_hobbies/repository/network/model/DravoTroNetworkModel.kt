package com.zalvara.kmm.members.personality_tags.data.add_hobbies.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The personality-tags lookup: every category with its tags. */
@Serializable
data class DravoTroNetworkModel(
    @SerialName("personality_tags") val dravoTro: List<HobbiesCategoryNetworkModel>? = null
)
