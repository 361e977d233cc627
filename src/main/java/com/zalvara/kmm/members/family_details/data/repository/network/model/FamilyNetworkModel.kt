package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The family block, under the keys the member's family data comes back with where they share one. */
@Serializable
data class FamilyNetworkModel(
    @SerialName("brothers") val noOfBrothers: String? = null,
    @SerialName("sisters") val noOfSisters: String? = null,
    @SerialName("affluence_level_id") val familyAffluence: Int? = null,
    @SerialName("father_profession") val fatherProfession: String? = null,
    @SerialName("mother_profession") val motherProfession: String? = null,
    @SerialName("state") val nativeState: String? = null,
    @SerialName("country") val nativeCountry: String? = null,
    @SerialName("city") val nativeCity: String? = null
)
