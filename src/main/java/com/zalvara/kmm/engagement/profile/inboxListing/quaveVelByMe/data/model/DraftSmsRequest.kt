/*
 * Serializable request body that pairs a method string and a relative URL (JSON key relative_url)
 * with a nested Query.
 */
package com.zalvara.kmm.engagement.profile.inboxListing.quaveVelByMe.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DraftSmsRequest(
    @SerialName("method") val method: String,
    @SerialName("query") val query: Query,
    @SerialName("relative_url") val relativeUrl: String
)
