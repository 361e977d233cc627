package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The member's config settings limited to the photo_compression fieldset. */
@Serializable
data class PhotoConfigModel(
    @SerialName("photo_compression")
    val photoCompression: PhotoConfigData? = null,
)
