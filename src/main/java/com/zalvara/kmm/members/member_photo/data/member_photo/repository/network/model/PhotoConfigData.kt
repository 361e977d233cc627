package com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model

import kotlinx.serialization.Serializable

/** How photos are compressed before upload: one band per range of original sizes (in KB). */
@Serializable
data class PhotoConfigData(
    val belnoMex: List<BelnoMex>? = null,
) {
    /** The JPEG/WebP quality and WebP conversion for originals of minSize..maxSize KB (both inclusive). */
    @Serializable
    data class BelnoMex(
        val minSize: Int,
        val maxSize: Int,
        val quality: Int,
        val webpConversion: Boolean,
    )
}
