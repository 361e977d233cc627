package com.zalvara.android.feature.match_pool_screens_soa.data.network.model.ppa

import com.google.gson.annotations.SerializedName

/** The suggestions response: values members with like preferences chose, per field. */
data class DataSuggestions(
    @SerializedName("partner")
    val partner: PartnerSuggestions = PartnerSuggestions(),
)

data class PartnerSuggestions(
    @SerializedName("caste")
    val caste: List<CasteSuggestion>? = null,
    @SerializedName("districts")
    val districts: List<DistrictSuggestion>? = null,
    @SerializedName("mother_tongue")
    val motherTongue: List<ValueSuggestion>? = null,
    @SerializedName("education")
    val education: List<ValueSuggestion>? = null,
)

/** A suggested caste with its religion. */
data class CasteSuggestion(
    @SerializedName("value") val value: String = "",
    @SerializedName("religion") val religion: String? = null,
)

/** A suggested district with its state and country. */
data class DistrictSuggestion(
    @SerializedName("value") val value: String = "",
    @SerializedName("state") val state: String? = null,
    @SerializedName("country") val country: String? = null,
)

/** A suggested value (mother tongue, education). */
data class ValueSuggestion(
    @SerializedName("value") val value: String = "",
)
