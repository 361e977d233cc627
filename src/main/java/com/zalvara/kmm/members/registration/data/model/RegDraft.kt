package com.zalvara.kmm.members.registration.data.model

import kotlinx.serialization.Serializable

/**
 * A member's registration draft as the draft service keeps it and the device caches it: the values
 * entered so far, the date of birth as yyyyMMdd, height in inches.
 */
@Serializable
data class RegDraft(
    val gender: String? = null,
    val postedBy: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val dateOfBirth: String = "",
    val country: String? = null,
    val motherTongue: String? = null,
    val religion: String? = null,
    val state: String? = null,
    val city: String? = null,
    val district: String? = null,
    val maritalStatus: String? = null,
    val children: String? = null,
    val numberOfChildren: String? = null,
    val diet: String? = null,
    val height: Int = 0,
    val ethnicity: String? = null,
    val occupation: String? = null,
    val workingWith: String? = null,
    val income: String? = null,
    val employer: String? = null,
    val caste: String? = null,
    val castNoBar: String? = null,
    val education: String? = null,
    val college: String? = null,
    val college2: String? = null,
    val aboutMe: String? = null,
    val residencyStatus: String? = null,
    val livingSince: String? = null,
    val grewUpIn: List<String>? = null,
    val errorPageName: String? = null,
) {
    companion object Factory
}
