package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Whether connecting to (or seeing the VIP details of) a profile is gated. */
@Serializable
data class GatedData2(
    @SerialName("is_connect_gated") val isConnectGated: Boolean? = false,
    @SerialName("is_vip_gated") val isVipGated: Boolean? = false,
)
