/*
 * Education lookup answer as label and value pairs, empty when absent.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class BaseEducation(
    val education: List<BaseBody> = emptyList()
)
