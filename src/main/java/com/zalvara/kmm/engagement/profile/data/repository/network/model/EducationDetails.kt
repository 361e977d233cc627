/*
 * Carries a profile's education fields decoded from network data; each defaults to an empty
 * string, so absent keys still decode.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is the ProfileEducation path rather than this class's name, so descriptors and
 * type tags use it.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileEducation")
data class EducationDetails(
    val education: String = "",
    val display_education: String = "",
    val education_stream: String = "",
    val college_1: String = "",
    val college_2: String = "",
    val education_alias: String = "",
    val education_field: String = "",
) {
    override fun toString(): String = "ProfileEducation(education=$education, display_education=$display_education, education_stream=$education_stream, college_1=$college_1, college_2=$college_2, education_alias=$education_alias, education_field=$education_field)"
}
