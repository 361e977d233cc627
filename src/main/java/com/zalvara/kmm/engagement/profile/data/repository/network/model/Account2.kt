package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The account state of a profile as the network sends it. */
@Serializable
data class Account2(
    @SerialName("astro_profile") val astroProfile: Boolean = false,
    val hidden: Boolean = false,
    val memberlogin: String,
    val membership: List<String> = emptyList(),
    @SerialName("membership_tag") val membershipTag: String = "",
    @SerialName("posted_by") val postedBy: String = "",
    val screened: Boolean = false,
    val status: String? = null,
    val isShowRvModule: Boolean = false,
)
