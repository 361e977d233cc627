/*
 * Decoded with kotlinx.serialization; a missing partner object becomes an empty PartnerSuggestions
 * whose lists are all null.
 */
package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The suggestions response: values other members with like preferences chose. */
@Serializable
data class DataSuggestions(val partner: PartnerSuggestions = PartnerSuggestions())

/**
 * Each list and each entry in it may be null, so readers must skip nulls; an absent key stays
 * null, not empty.
 */
@Serializable
data class PartnerSuggestions(
    val caste: List<CasteSuggestionItem?>? = null,
    val districts: List<DistrictItem?>? = null,
    @SerialName("mother_tongue") val motherTongue: List<MotherTongueItem?>? = null,
    val education: List<EducationItem?>? = null,
)
