/*
 * A district option: the label that is shown and the value that is sent.
 */
package com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class NestedDistrict(
    val displayValue: String,
    val value: String
)
