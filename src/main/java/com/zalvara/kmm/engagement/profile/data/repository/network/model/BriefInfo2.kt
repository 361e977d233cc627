package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The one-line facts shown under a profile's name, as the network sends them. */
@Serializable
data class BriefInfo2(
    @SerialName("match_count") val matchCount: Int? = null,
    val age: String,
    val height: String,
    val profession: String? = null,
    @SerialName("mother_tongue") val motherTongue: String,
    val location: String,
    val caste: String? = null,
    val religion: String? = null,
    @SerialName("annual_income") val annualIncome: String? = null,
    @SerialName("distance_info") val distanceInfo: String? = null,
)
