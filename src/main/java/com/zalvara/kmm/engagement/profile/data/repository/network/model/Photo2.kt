package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** One photo of a profile as the network sends it: a domain and the path of each size. */
@Serializable
data class Photo2(
    @SerialName("domain_name") val domainName: String? = null,
    val large: String? = null,
    val medium: String? = null,
    @SerialName("semi_large") val semiLarge: String? = null,
    val small: String? = null,
    val original: String? = null,
    val status: String? = null,
) {
    var isProfilePhoto: Boolean = false
    val smallUrl: String? get() = small?.let { (domainName ?: "") + it }
    val semiLargeUrl: String? get() = semiLarge?.let { (domainName ?: "") + it }
}
