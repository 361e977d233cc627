/*
 * Serializable wrapper that nests one Fq under the JSON key fq.
 */
package com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Query(
    @SerialName("fq") val fq: Fq
)
