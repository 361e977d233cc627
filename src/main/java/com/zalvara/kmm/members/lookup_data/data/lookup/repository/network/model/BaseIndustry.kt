/*
 * Industry and occupation lookup, read from industry_occupation; empty when the key is missing.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseIndustry(
    @SerialName("industry_occupation") val industryOccupation: List<BaseBody> = emptyList()
)
