package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Remaining profile flags as the network sends them: hidden reason, name lock, border and match tag. */
@Serializable
data class Other2(
    val se: String,
    @SerialName("hidden_reason") val hiddenReason: String? = null,
    @SerialName("is_name_lock") val isNameLock: Boolean = false,
    val maskNewProfile: Boolean = false,
    @SerialName("border_type") val borderType: BorderType? = null,
    @SerialName("match_tag") val matchTag: String? = null,
)
