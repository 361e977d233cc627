/*
 * Serializable payload holding the photo list read from JSON key "photos".
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BannerItemDto(
    @SerialName("photos")
    val photos: List<Photo2>
)
