/*
 * Holds connect and VIP gating flags read from JSON. A missing field decodes as false, but an
 * explicit null stays null.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GatedData(
    @SerialName("is_connect_gated")
    val isConnectGated: Boolean? = false,
    @SerialName("is_vip_gated")
    val isVipGated: Boolean? = false,
)
