/*
 * Origin block of a family-details update: only the native place, sent as native_place.
 */
package com.zalvara.kmm.members.family_details.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OriginNetworkModel(
    @SerialName("native_place") val nativePlace: String? = null
)
