package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The member's saved partner preferences. */
@Serializable
data class Partner(
    @SerialName("age_from") var ageFrom: Int = 0,
    @SerialName("age_to") var ageTo: Int = 0,
    @SerialName("height_from") var heightFrom: Int = 0,
    @SerialName("height_to") var heightTo: Int = 0,
    var basecurrency: String? = null,
    var caste: List<CasteItem>? = null,
    var children: List<String>? = null,
    var community: List<String>? = null,
    var country: List<String>? = null,
    @SerialName("country_of_birth") var countryOfBirth: List<String>? = null,
    var diet: List<String>? = null,
    var disability: List<String?> = emptyList(),
    var district: List<String>? = null,
    var drink: List<String>? = null,
    var education: List<String>? = null,
    var ethnicity: List<String>? = null,
    var gotra: List<String?> = emptyList(),
    @SerialName("grewup_in") var grewupIn: List<String>? = null,
    @SerialName("include_notspecified_income") var includeNotspecifiedIncome: String? = null,
    var income: List<String>? = null,
    @SerialName("income_range") var incomeRange: List<IncomeRangeItem>? = null,
    var industry: List<String>? = null,
    var manglik: List<String>? = null,
    @SerialName("marital_status") var maritalStatus: List<String>? = null,
    @SerialName("mother_tongue") var motherTongue: List<String>? = null,
    var occupation: List<String>? = null,
    var relationship: List<String>? = null,
    @SerialName("residency_status") var residencyStatus: List<String>? = null,
    @SerialName("smart_income_search") var smartIncomeSearch: String? = null,
    var smoke: List<String>? = null,
    var state: List<String>? = null,
    @SerialName("working_with") var workingWith: List<String>? = null,
)
