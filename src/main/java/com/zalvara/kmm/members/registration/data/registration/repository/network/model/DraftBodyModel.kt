package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The draft that POST api/profiles/{memberlogin}/draft saves. */
@Serializable
data class DraftBodyModel(
    val gender: String? = null,
    @SerialName("posted_by") val postedBy: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    @SerialName("date_of_birth") val dateOfBirth: String = "",
    val country: String? = null,
    @SerialName("mother_tongue") val motherTongue: String? = null,
    val religion: String? = null,
    val state: String? = null,
    val city: String? = null,
    val district: String? = null,
    @SerialName("marital_status") val maritalStatus: String? = null,
    val children: String? = null,
    @SerialName("number_of_children") val numberOfChildren: String? = null,
    val diet: String? = null,
    val height: Int = 0,
    val ethnicity: String? = null,
    val occupation: String? = null,
    @SerialName("working_with") val workingWith: String? = null,
    val income: String? = null,
    val employer: String? = null,
    val caste: String? = null,
    @SerialName("cast_no_bar") val castNoBar: String? = null,
    val education: String? = null,
    val college: String? = null,
    val college2: String? = null,
    @SerialName("about_me") val aboutMe: String? = null,
    @SerialName("residency_status") val residencyStatus: String? = null,
    @SerialName("living_since") val livingSince: String? = null,
    @SerialName("grew_up_in") val grewUpIn: List<String>? = null,
    @SerialName("error_page_name") val errorPageName: String? = null,
)
