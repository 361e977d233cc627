package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A profile's photos and how they may be shown, as the network sends them. */
@Serializable
data class PhotoDetails2(
    @SerialName("display_status") val displayStatus: String? = null,
    val photos: List<Photo2> = emptyList(),
    val status: String,
    val count: Int? = null,
    @SerialName("album_status") val primaryPhoto: String? = null,
    // Whether the listing card's photo zooms on a pinch (the matches card reads it); no file gives the key.
    @SerialName("is_zoom_enabled") val isZoomEnabled: Boolean = false,
)
