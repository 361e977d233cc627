package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Online status of a profile for chat, as the network sends it. */
@Serializable
data class ChatDetails2(
    @SerialName("icon_status") val iconStatus: String? = null,
    @SerialName("lastonlinestatus_time") val lastonlinestatusTime: Long = 0,
    val lastOnlineText: String? = null,
)
