package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The profile that registration page 2 sends to create the member's profile (PUT api/profiles/{memberlogin}, under
 * "data"), built from the registration input by toProfileCreateModel. Keys that the account request and the draft
 * name (posted_by, first_name, date_of_birth, mother_tongue, marital_status, ...) are sent under those names.
 */
@Serializable
data class ProfileCreateNetworkModelForReg2(
    val account: Account,
    val basic: Basic,
    val trait: Trait,
    val healthInfo: HealthInfo,
    val appearance: Appearance,
    val lifeStyle: LifeStyle,
    val doctrine: Doctrine,
    val location: Location,
    val education: Education,
    val profession: Profession,
    val family: Family,
    val origin: Origin,
)

/** Who the profile is posted by; the account request's answer carries the new member's login in it. */
@Serializable
data class Account(
    @SerialName("posted_by") val profileFor: String = "",
    val memberlogin: String = "",
)

@Serializable
data class Basic(
    @SerialName("date_of_birth") val dob: String = "",
    @SerialName("first_name") val firstName: String = "",
    @SerialName("last_name") val lastName: String = "",
    val gender: String = "",
    @SerialName("marital_status") val maritalStatus: String = "",
)

@Serializable
data class HealthInfo(val health: String = "")

@Serializable
data class Doctrine(
    val religion: String = "",
    val subCommunity: String = "",
    @SerialName("mother_tongue") val motherTongue: String = "",
    @SerialName("cast_no_bar") val castNoBar: String = "",
)

@Serializable
data class Location(
    val city: String = "",
    val country: String = "",
    val district: String = "",
    @SerialName("living_since") val livingSince: String = "",
    @SerialName("residency_status") val residencyStatus: String = "",
    val state: String = "",
)

@Serializable
data class Education(
    val qualification: String = "",
    val college: String = "",
    val collegeOther: String = "",
)

@Serializable
data class Profession(
    val companyName: String = "",
    val annualIncome: String = "",
    val industry: String = "",
    val workingAs: String = "",
    @SerialName("working_with") val workingWith: String = "",
)

@Serializable
data class Family(
    val children: String = "",
    @SerialName("number_of_children") val numberOfChildren: String = "",
)

@Serializable
data class Origin(
    val ethnicity: String = "",
    @SerialName("grew_up_in") val grewUpIn: List<String> = emptyList(),
)
