/*
 * College lookup answer; each college needs a full name from full_name, while alias and acronym
 * default to empty.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseCollegeResponse(
    val colleges: List<College> = emptyList()
) {
    @Serializable
    data class College(
        @SerialName("full_name") val fullName: String,
        val alias: String = "",
        val acronym: String = ""
    )
}
