/*
 * Holds profile flags from network data; the single flag reads the is_rv_gated key and decodes as
 * false when that key is absent.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileFlags")
data class NetworkProfileFlags(
    @SerialName("is_rv_gated")
    val isRvGated: Boolean = false,
) {
    override fun toString(): String = "ProfileFlags(isRvGated=$isRvGated)"
}
