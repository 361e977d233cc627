/*
 * Employer lookup answer; each employer needs both a full name, read from full_name, and a value.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BaseEmployerResponse(
    val employers: List<Employer> = emptyList()
) {
    @Serializable
    data class Employer(
        @SerialName("full_name") val fullName: String,
        val value: String
    )
}
