package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName

/**
 * The astro experiment of the config answer ("astrostar"): its bucket and whether the anchor
 * point shows.
 */
data class AstrostarBucket(
    @SerializedName("bucket")
    val bucket: String,
    @SerializedName("show_anchor_point")
    val showAnchorPoint: Boolean
)
